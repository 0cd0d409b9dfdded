/*
 * Abstract data binding for the view_barcode layout: an icon plus title and subtitle texts, bound
 * to two strings and two Integer values whose setters a subclass implements.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class StatusTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public String mTitle;

  public String mSubtitle;

  /**
   * Boxed values, null until assigned.
   */
  public Integer mIconRes;

  public Integer mColorRes;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Views arrive in icon, title, subtitle order with the component last, which differs from the
   * field order.
   */
  public StatusTextBinding(View _root, ImageView iconView, TextView titleText,
      TextView subtitleText, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
  }

  public abstract void setIconRes(Integer iconRes);

  public abstract void setColorRes(Integer colorRes);

  public abstract void setSubtitle(String subtitle);

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static StatusTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates view_barcode with a null component; the binding type is inferred from the return
    // type.
    return ViewDataBinding.inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.view_barcode, root, attachToRoot, null);
  }
}
