/*
 * Abstract binding that only stores view references: a label, an icon, two price texts, a
 * PriceView and a guideline, with no variables.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.view.widget.PriceView;

public abstract class PriceGuidelineBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final Guideline guideline;

  public PriceGuidelineBinding(Object _bindingComponent, View _root,
      TextView priceLabel, ImageView icon, TextView priceText, TextView originalPriceText,
      PriceView priceView, Guideline guideline) {
    // Zero observable slots, since nothing here registers an observable.
    super(_bindingComponent, _root, 0);
    this.priceLabel = priceLabel;
    this.icon = icon;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.priceView = priceView;
    this.guideline = guideline;
  }

  /*
   * The same views under the names the layout's binding uses: the title, product image, subtitle
   * and label texts.
   */
  public TextView getTitleText() {
    // Each accessor is a plain alias: title returns priceLabel, product image returns icon,
    // subtitle returns priceText and label returns originalPriceText. A change made through either
    // name reaches the same view.
    return priceLabel;
  }

  public ImageView getProductImage() {
    return icon;
  }

  public TextView getSubtitleText() {
    return priceText;
  }

  public TextView getLabelText() {
    return originalPriceText;
  }
}
