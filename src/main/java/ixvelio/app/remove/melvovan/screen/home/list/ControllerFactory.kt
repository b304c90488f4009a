/*
 * Factory function where kind 0 builds a TemplateCategoryController and any other kind builds a
 * TemplateController; the companion holds both variants.
 */
package ixvelio.app.remove.melvovan.screen.home.list

class ControllerFactory(val kind: Int) : () -> Any {

    companion object {
        val categoryFactory = ControllerFactory(0)
        val templateFactory = ControllerFactory(1)
    }

    override fun invoke(): Any {
        return when (kind) {
            0 -> TemplateCategoryController()
            else -> TemplateController()
        }
    }
}
