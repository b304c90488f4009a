/*
 * Applies one ViewConfig setting to an ad web view when invoked: action 0 injects custom_js, 1
 * sets visibility, 2 sets bounds, and any other code sets transparency.
 */
package ad.bridge

class ViewAction(
    val adWebView: AdWebView,
    val config: ViewConfig,
    val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> adWebView.injectScript(config.properties.getString("custom_js"))
            1 -> adWebView.setVisible(config)
            2 -> adWebView.setBounds(config)
            else -> adWebView.applyTransparency(config.properties.getBoolean("transparent"))
        }
    }
}
