/*
 * Property delegate that starts from an empty list and, after each change of the value it holds,
 * asks its AdjustMenuEpoxyController to rebuild its models. The index picks a switch branch, but
 * every branch does the same work: it checks that the property is non-null, then calls
 * requestModelBuild.
 */
package ixvelio.app.remove.screen.editor.adjustment;

import com.airbnb.epoxy.EpoxyController;

import kotlin.jvm.internal.Intrinsics;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

import kotlin.collections.EmptyList;

public final class AdjustPropertyObserver extends ObservableProperty {
  public final int propertyIndex;

  public final AdjustMenuEpoxyController controller;

  public AdjustPropertyObserver(EmptyList initialValue,
          AdjustMenuEpoxyController controller, int i) {
    super(initialValue);
    this.propertyIndex = i;
    this.controller = controller;
  }

  /**
   * Kotlin calls afterChange only after the new value is stored, so the rebuild it requests sees
   * the new value.
   */
  @Override public void afterChange(KProperty property, Object oldValue, Object newValue) {
    EpoxyController controller = this.controller;
    switch (propertyIndex) {
      case 0:
        Intrinsics.checkNotNullParameter(property, "property");
        controller.requestModelBuild();
        break;
      case 1:
        Intrinsics.checkNotNullParameter(property, "property");
        controller.requestModelBuild();
        break;
      default:
        Intrinsics.checkNotNullParameter(property, "property");
        controller.requestModelBuild();
        break;
    }
  }
}
