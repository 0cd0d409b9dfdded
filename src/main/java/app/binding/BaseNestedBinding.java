/*
 * Minimal ViewDataBinding base that forwards root and component and reserves no observable field
 * slots.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseNestedBinding extends ViewDataBinding {
  public BaseNestedBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
