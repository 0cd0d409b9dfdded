/*
 * Abstract binding for the cell_flower_add_to_cart_description_item layout, holding one title view
 * and three variables: a title string, a Boolean flag and a PurchaseViewModel. Setters are left to
 * the subclass, while static inflate and bind entry points create or attach it and getters read
 * back the stored fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import basket.purchase.PurchaseViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding3 extends ViewDataBinding {
  public String mTitleValue;

  /**
   * Boxed Boolean, so it may be null as well as true or false.
   */
  public Boolean mFlagValue;

  public PurchaseViewModel mItemModel;

  @NonNull
  public final TextView titleView;

  public TitleBinding3(Object _bindingComponent, View _root, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }

  public abstract void setTitleValue(String titleValue);

  public abstract void setFlagValue(Boolean flagValue);

  public abstract void setItemModel(PurchaseViewModel itemModel);

    @androidx.annotation.NonNull
    public static TitleBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the view stays detached; root then only supplies layout
        // parameters.
        return ViewDataBinding.<TitleBinding3>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.cell_flower_add_to_cart_description_item, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static TitleBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TitleBinding3 bind(@androidx.annotation.NonNull android.view.View view) {
        // The cast only holds for a view inflated from this same layout.
        return (TitleBinding3) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.cell_flower_add_to_cart_description_item);
    }

    /**
     * Getters return the m-fields directly and only reflect a setter if the subclass stores into
     * them.
     */
    public String getTitleValue() {
        return mTitleValue;
    }

    public Boolean getFlagValue() {
        return mFlagValue;
    }

    public PurchaseViewModel getItemModel() {
        return mItemModel;
    }
}
