/*
 * Base for a product summary binding. It keeps the chip images, favourite check box, two flag
 * views, name, price, thumbnail, subtitle and description views. It also holds six variables whose
 * abstract setters match them by type. The 1 passed to the base constructor reserves a single
 * observable-field registration slot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.product5.ProductDetailViewModel2;
import app.product6.Item;
import com.dorritor.ja.catalogue.view.widget.ChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import androidx.databinding.ViewDataBinding;

public abstract class ProductSummaryBinding3 extends ViewDataBinding {

  @NonNull
  public final ChipImagesView chipImages;

  @NonNull
  public final FavoriteCheckBox favoriteCheckBox;

  @NonNull
  public final FlagView primaryFlag;

  @NonNull
  public final FlagView secondaryFlag;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * These flags are boxed Booleans and may be null, so code reading them must unbox with a null
   * check.
   */
  public Boolean isFavorite;

  public Boolean isNew;

  public Boolean isSale;

  /**
   * Both this field and stateHolder stay null until something assigns them; nothing in this class
   * does.
   */
  public Item priceModel;

  public String title;

  public ProductDetailViewModel2 stateHolder;

  public ProductSummaryBinding3(Object bindingComponent, View view, ChipImagesView chipImages,
      FavoriteCheckBox favoriteCheckBox, FlagView primaryFlag, FlagView secondaryFlag, TextView nameText,
      PriceView priceView, ImageView thumbnail, TextView subtitleText, TextView descriptionText) {
    super(bindingComponent, view, 1);
    this.chipImages = chipImages;
    this.favoriteCheckBox = favoriteCheckBox;
    this.primaryFlag = primaryFlag;
    this.secondaryFlag = secondaryFlag;
    this.nameText = nameText;
    this.priceView = priceView;
    this.thumbnail = thumbnail;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
  }

  public abstract void setPriceModelValue(Item priceModel);

  public abstract void setStateHolderValue(ProductDetailViewModel2 stateHolder);

  public abstract void setFavoriteState(Boolean favorite);

  public abstract void setNewFlag(Boolean newFlag);

  public abstract void setSaleFlag(Boolean saleFlag);

  public abstract void setTitle(String title);
}
