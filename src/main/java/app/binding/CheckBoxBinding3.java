/*
 * Abstract data binding for a checkbox row with an icon, holding a StoreFilterViewModel2 status
 * and a ProductColor2 option whose setters a subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import app.model.selection.StoreFilterViewModel2;
import app.product6.ProductColor2;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding3 extends ViewDataBinding {
  public StoreFilterViewModel2 mStatus;

  public ProductColor2 mOption;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ImageView icon;

  public CheckBoxBinding3(Object _bindingComponent, View _root, AppCompatCheckBox checkBox,
      ImageView icon) {
    // Declares one observable local field; both variables start null because the constructor
    // assigns only the views.
    super(_bindingComponent, _root, 1);
    this.checkBox = checkBox;
    this.icon = icon;
  }

  public abstract void setOption(ProductColor2 option);

  public abstract void setStatus(StoreFilterViewModel2 status);
}
