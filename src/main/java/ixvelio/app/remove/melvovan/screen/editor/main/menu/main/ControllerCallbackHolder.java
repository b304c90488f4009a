/*
 * Pairs the main-menu Epoxy controller with a DefaultBindingSupplier, which is stored under its
 * BindingSupplier type. Both are set once in the constructor and kept in final fields.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.main;

import callbacks.BindingSupplier;

import suppliers.DefaultBindingSupplier;

public final class ControllerCallbackHolder implements com.airbnb.epoxy.h_2 {
    public ControllerCallbackHolder(EditorMainMenuEpoxyController controller, DefaultBindingSupplier callback) {
        this.controller = controller;
        this.callback = callback;
    }

    public final EditorMainMenuEpoxyController controller;

    public final BindingSupplier callback;

}
