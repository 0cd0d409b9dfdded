/*
 * Abstract data-binding base for a product item that keeps final references to eight views: chip
 * images, a favorite check box, two flag views, a price view, an image, and title and subtitle
 * text views. A concrete subclass passes in the views and supplies the binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.ja.catalogue.view.widget.ChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ChipImagesView chipImages;
  @NonNull
  public final FavoriteCheckBox favoriteCheckBox;
  @NonNull
  public final FlagView flagView;
  @NonNull
  public final FlagView secondaryFlagView;
  @NonNull
  public final PriceView priceView;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView subtitleView;

  public ProductItemBaseBinding(Object _bindingComponent, View _root, ChipImagesView chipImages, FavoriteCheckBox favoriteCheckBox, FlagView flagView, FlagView secondaryFlagView, PriceView priceView, ImageView imageView, TextView titleView, TextView subtitleView) {
    // Reserves one local observable-field slot in ViewDataBinding for registrations.
    super(_bindingComponent, _root, 1);
    this.chipImages = chipImages;
    this.favoriteCheckBox = favoriteCheckBox;
    this.flagView = flagView;
    this.secondaryFlagView = secondaryFlagView;
    this.priceView = priceView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
