/*
 * Abstract binding for a detail row with an icon and six text views, tracking no observable
 * fields. Item, detail, selected and state handling is left to a subclass through abstract
 * setters. reset() only forwards to setDetail(), which takes no argument.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.catalogue.item.BaseProperty;
import app.catalogue.item.NewImagePlusTextData;
import app.home.HomeViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class DetailRowBinding extends ViewDataBinding {
  /**
   * These variables are backed by fields here and are assigned through the abstract setters below.
   */
  public HomeViewModel2 mItem;

  public NewImagePlusTextData mDetail;

  public Boolean mSelected;

  public BaseProperty mState;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView footer;

  public DetailRowBinding(Object _bindingComponent, View _root,
      TextView title, ImageView icon, TextView subtitle, TextView value, TextView unit,
      TextView hint, TextView footer) {
    // Zero observable fields are tracked by the base class.
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
    this.value = value;
    this.unit = unit;
    this.hint = hint;
    this.footer = footer;
  }

  public abstract void setItem(HomeViewModel2 item);

  public abstract void setDetail();

  /** Clears the detail; the including layouts call this on their first pass. */
  public void reset() {
    setDetail();
  }

  public abstract void setSelected(Boolean selected);

  public abstract void setState(BaseProperty state);
}
