package app.binding;

import android.view.View;

import h1.ViewDataBinding;

/**
 * Binding with no named views or variables; only the root is kept.
 */
public abstract class PlaceholderBinding extends ViewDataBinding {
  public PlaceholderBinding(View _root, Object _bindingComponent) {
    super(0, _root, _bindingComponent);
  }
}
