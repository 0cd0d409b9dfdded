/*
 * Wraps a root view in a binding with no views, variables or observed fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
  public PlaceholderBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }
}
