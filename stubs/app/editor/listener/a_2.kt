// Bridge: app.editor.listener.a_2 stands for org.koin.core.component.KoinComponent; a is its getKoin.
package app.editor.listener

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

interface a_2 : KoinComponent {
    /** getKoin(): the Koin container this component resolves from */
    fun a(): Koin

    override fun getKoin(): Koin = a()
}
