/*
 * Lazily produces a value: mode 0 asks CoroutineLauncher to create one for the owner, and any
 * other mode reuses the owner's element accessor or builds a default.
 */
package accessors

import binding.BindingSupplier
import kotlin.jvm.internal.Lambda
import meta.Defaults
import model.ElementImpl
import support.CoroutineLauncher

/** mode 为 0 时通过 CoroutineLauncher 创建；否则取元素自带的 accessor，缺失时创建默认值。 */
class FallbackValueSupplier(
    @JvmField val owner: Accessor,
    @JvmField val mode: Int
) : Lambda<Any?>(0), BindingSupplier {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> CoroutineLauncher.create(owner, true)
            else -> (owner.holder().element() as ElementImpl).accessor
            ?: CoroutineLauncher.createDefault(owner.holder().element(), Defaults.EMPTY)
        }
    }
}
