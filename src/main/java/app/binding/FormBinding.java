/*
 * Base for a basket form binding. It keeps references to the form's root layout, its title, hint,
 * error, helper and count texts, its submit button and an option spinner. It also holds two view
 * models that subclasses store through the abstract setters and that callers read back through the
 * getters. The 2 passed to the base constructor reserves two observable-field registration slots.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import basket.purchase.BasketItemViewModel;
import basket.purchase.BasketItemsViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final Spinner optionSpinner;

  /**
   * Protected, so only a subclass can assign it; getSecondModel returns null until that happens,
   * and the same holds for firstModel.
   */
  protected BasketItemViewModel secondModel;

  protected BasketItemsViewModel firstModel;

  public FormBinding(Object bindingComponent, View view, ConstraintLayout rootLayout,
      TextView titleText, Button submitButton, TextView hintText, TextView errorText, TextView helperText,
      TextView countText, Spinner optionSpinner) {
    super(bindingComponent, view, 2);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.hintText = hintText;
    this.errorText = errorText;
    this.helperText = helperText;
    this.countText = countText;
    this.optionSpinner = optionSpinner;
  }

  public abstract void setFirstModel(BasketItemsViewModel basketItemsViewModel);

  public abstract void setSecondModel(BasketItemViewModel basketItemViewModel);

  public BasketItemViewModel getSecondModel() {
    return secondModel;
  }
  public BasketItemsViewModel getFirstModel() {
    return firstModel;
  }
}
