/*
 * Abstract data-binding base over one root view; it declares zero observable local fields to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding2 extends ViewDataBinding {
  public BaseViewBinding2(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }
}
