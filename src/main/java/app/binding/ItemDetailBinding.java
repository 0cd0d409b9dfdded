package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.search3.ProductListViewModel2;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a product-list item to a root layout with title, subtitle and divider.
 */
public abstract class ItemDetailBinding extends ViewDataBinding {
  public ProductListViewModel2 mItem;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  /**
   * The views follow the binding component and root in field order.
   */
  public ItemDetailBinding(Object _bindingComponent, View _root, ConstraintLayout root,
      TextView titleText, TextView subtitleText, View divider) {
    super(_bindingComponent, _root, 8);
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  public abstract void setItem(ProductListViewModel2 item);

  /** The view model, under the name the product list screen binds it by. */
  public void setViewModel(ProductListViewModel2 viewModel) {
    setItem(viewModel);
  }

  /** The sort spinner of the row; the layout's binding sets it when the row has one. */
  public android.widget.Spinner spinner;

  public ProductListViewModel2 getItem() {
    return mItem;
  }
}
