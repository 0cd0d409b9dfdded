/*
 * Abstract binding with a label TextView and an icon ImageView, plus a StoreViewModel and a
 * Boolean checked state that subclasses store in mViewModel and mChecked. bind attaches it to an
 * inflated view, and the getters return the stored values.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import app.storesetting.StoreViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class TextToggleBinding extends ViewDataBinding {
  public static final int STABILITY;
  public StoreViewModel mViewModel;
  public Boolean mChecked;
  @NonNull
  public final android.widget.TextView labelView;
  @NonNull
  public final android.widget.ImageView iconView;

  static {
    STABILITY = 0;
  }

  public TextToggleBinding(View view, android.widget.ImageView iconView, android.widget.TextView labelView, Object bindingComponent) {
    // One observed-field slot; the constructor takes the icon before the label, unlike the field
    // order.
    super(bindingComponent, view, 1);
    this.labelView = labelView;
    this.iconView = iconView;
  }
  /** Binds the view of a layout_cart_with_badge layout that is already inflated. */
  @NonNull
  public static TextToggleBinding bind(@NonNull View view) {
    // Uses the default component and returns the binding already on the view if there is one; the
    // generic result is cast to this type on return.
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public StoreViewModel getViewModel() {
    return mViewModel;
  }

  public Boolean isChecked() {
    // Null until a subclass has stored a value.
    return mChecked;
  }

  public abstract void setChecked(Boolean checked);
  public abstract void setViewModel(StoreViewModel viewModel);
}
