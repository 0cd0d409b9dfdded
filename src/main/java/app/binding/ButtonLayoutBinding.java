/*
 * Abstract binding that holds a button and its surrounding ConstraintLayout, and exposes a
 * StoreInventoryViewModel field through setItem and getItem.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.selection.StoreInventoryViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button button;
  @NonNull
  public final ConstraintLayout layout;
  public StoreInventoryViewModel viewModel;

  public ButtonLayoutBinding(View _root, Button button, ConstraintLayout layout,
      Object _bindingComponent) {
    // The 1 gives a subclass one local field slot to observe. The binding component comes last
    // here but goes first to the superclass.
    super(_bindingComponent, _root, 1);
    this.button = button;
    this.layout = layout;
  }

  public abstract void setItem(StoreInventoryViewModel item);

  /**
   * Returns the viewModel field, which this class never assigns; it stays null unless a subclass
   * sets it.
   */
  public StoreInventoryViewModel getItem() {
    return viewModel;
  }

}
