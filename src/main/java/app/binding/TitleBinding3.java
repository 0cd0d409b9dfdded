package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import basket.purchase.PurchaseViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding with three variables. mFlagValue is a boxed Boolean, so null is distinct from
 * false.
 */
public abstract class TitleBinding3 extends ViewDataBinding {
  public String mTitleValue;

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
}
