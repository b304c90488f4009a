/*
 * Kotlin property delegate that asks its TabEpoxyController to rebuild models after every
 * assignment. This includes an assignment that stores an equal value, since afterChange runs
 * without comparing old and new.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view;

import kotlin.properties.ObservableProperty;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;


/**
 * Rebuilds the controller's models whenever the observed property changes.
 */
public final class TabPropertyObserver<T> extends ObservableProperty<T> {
   /**
    * Chooses a branch in afterChange, but all three branches do the same thing, so any kind value
    * leads to the same rebuild.
    */
   public final int kind;
   public final TabEpoxyController controller;

   public TabPropertyObserver(final T initialValue, final TabEpoxyController controller, final int kind) {
      super(initialValue);
      this.kind = kind;
      this.controller = controller;
   }

   @Override
   public final void afterChange(KProperty property, Object oldValue, Object newValue) {
      switch(this.kind) {
      case 0:
         Intrinsics.checkNotNullParameter(property, "property");
         this.controller.requestModelBuild();
         return;
      case 1:
         Intrinsics.checkNotNullParameter(property, "property");
         this.controller.requestModelBuild();
         return;
      default:
         Intrinsics.checkNotNullParameter(property, "property");
         this.controller.requestModelBuild();
      }
   }
}
