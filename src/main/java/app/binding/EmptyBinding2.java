/*
 * Abstract binding with no views or variables, passing zero observable slots to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding2 extends ViewDataBinding {

  public EmptyBinding2(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
