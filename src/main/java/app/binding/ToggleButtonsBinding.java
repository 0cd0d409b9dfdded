/*
 * Declares a binding over two image buttons and a label. It holds selected and enabled flags, a
 * CmsTicker state and a view model, which a subclass applies through the abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.product5.ProductDetailViewModel2;
import app.product6.PdpBannerBusinessModel.CmsTicker;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleButtonsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton firstButton;

  @NonNull
  public final ImageButton secondButton;

  @NonNull
  public final TextView label;

  /**
   * These are boxed Booleans, so both flags stay null until a setter assigns them.
   */
  public Boolean selectedFlag;

  public Boolean enabledFlag;

  public CmsTicker state;

  public ProductDetailViewModel2 viewModel;
  public ToggleButtonsBinding(Object bindingComponent, View root, ImageButton firstButton,
      ImageButton secondButton, TextView label) {
    // No observables are watched.
    super(bindingComponent, root, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.label = label;
  }

  public abstract void setSelectedFlag(Boolean selectedFlag);

  public abstract void setEnabledFlag(Boolean enabledFlag);

  public abstract void setState(CmsTicker state);

  public abstract void setViewModel(ProductDetailViewModel2 viewModel);
}
