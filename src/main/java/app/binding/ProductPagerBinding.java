/*
 * Abstract binding for a product header with an image ViewPager and its InfinitePagerTabLayout, a
 * favorite button, an image, title and price texts, five labels and two ConstraintLayouts. A
 * subclass implements setProduct and setTitle to fill these views from a ProductDetailViewModel2
 * and a String.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.dorritor.ja.catalogue.view.widget.FavoriteButton;
import com.dorritor.ja.catalogue.view.widget.InfinitePagerTabLayout;

import androidx.databinding.ViewDataBinding;
import app.product5.ProductDetailViewModel2;

public abstract class ProductPagerBinding extends ViewDataBinding {

  /**
   * FavoriteButton and InfinitePagerTabLayout are custom widgets; this binding only holds
   * references to them and does not configure them.
   */
  @NonNull
  public final FavoriteButton favoriteButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final InfinitePagerTabLayout pagerTabs;

  /**
   * Both variables start as null until the subclass setters assign them.
   */
  public ProductDetailViewModel2 product;

  public String title;

  /**
   * Parameter order differs from field order, so callers must pass the views in this order.
   */
  public ProductPagerBinding(Object _bindingComponent, View _root, TextView titleView,
      FavoriteButton favoriteButton, ConstraintLayout container, ViewPager imagePager,
      ImageView image, TextView priceView, InfinitePagerTabLayout pagerTabs, TextView labelOne,
      TextView labelTwo, TextView labelThree, ConstraintLayout footer, TextView labelFour,
      TextView labelFive) {
    // Thirteen slots are reserved for observable values that the subclass tracks.
    super(_bindingComponent, _root, 13);
    this.titleView = titleView;
    this.favoriteButton = favoriteButton;
    this.container = container;
    this.imagePager = imagePager;
    this.image = image;
    this.priceView = priceView;
    this.pagerTabs = pagerTabs;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.footer = footer;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
  }

  public abstract void setProduct(ProductDetailViewModel2 product);

  public abstract void setTitle(String title);
}
