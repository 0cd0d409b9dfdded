/*
 * Abstract binding for a titled row with a subtitle and two dividers. It holds four variables, a
 * SettingItem, two Boolean flags and a SettingsViewModel, which subclasses bind through the
 * abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.menu.SettingItem;
import app.menu.SettingsViewModel;

public abstract class SummaryBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View footerDivider;

  public SettingItem stockInfo;

  /**
   * Boxed Booleans, so both flags can be null as well as true or false.
   */
  public Boolean isSelected;

  public Boolean isEnabled;

  public SettingsViewModel priceInfo;

  public SummaryBinding(Object _bindingComponent, View _root, View divider,
      TextView titleText, TextView subtitleText, View footerDivider) {
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerDivider = footerDivider;
  }

  public abstract void setStockInfo(SettingItem stockInfo);

  public abstract void setIsSelected(Boolean isSelected);

  public abstract void setIsEnabled(Boolean isEnabled);

  public abstract void setPriceInfo(SettingsViewModel priceInfo);
}
