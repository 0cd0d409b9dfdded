package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.product5.ProductDetailViewModel3;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public ProductDetailViewModel3 mModel;

  @NonNull
  public final TextView message;
  @NonNull
  public final Button cta;

  @NonNull
  public final Button negative;

  static {
    // Always 0.
    DEFAULT_VALUE = 0;
  }

  /**
   * cta and negative are both Buttons, so argument order alone decides which is which.
   */
  public DialogButtonsBinding2(Object bindingComponent, View root, TextView message, Button cta, Button negative) {
    super(bindingComponent, root, 2);
    this.message = message;
    this.cta = cta;
    this.negative = negative;
  }

  public abstract void setModel(ProductDetailViewModel3 model);
}
