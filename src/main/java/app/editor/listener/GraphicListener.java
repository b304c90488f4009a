/*
 * Lets an implementer expose a Koin container through the single method getViewBinding.
 */
package app.editor.listener;

import org.koin.core.Koin;

public interface GraphicListener {
    Koin getViewBinding();
}
