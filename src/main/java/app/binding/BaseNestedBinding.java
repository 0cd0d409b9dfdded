package app.binding;

import android.view.View;

import h1.v_2;

public abstract class BaseNestedBinding extends v_2 {
  /**
   * Passes root before component to super, reversing its own parameter order.
   */
  public BaseNestedBinding(Object _bindingComponent, View _root) {
    super(0, _root, _bindingComponent);
  }
}
