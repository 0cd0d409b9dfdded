package app.binding;

import android.view.View;

/**
 * Binds only a root view. It takes the root before the binding component.
 */
public abstract class EmptyBinding extends h1.v_2 {
  public EmptyBinding(View _root, Object _bindingComponent) {
    super(0, _root, _bindingComponent);
  }
}
