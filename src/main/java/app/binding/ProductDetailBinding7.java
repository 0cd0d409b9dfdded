/*
 * Abstract binding for a product detail screen built on an AppBarLayout with a
 * CollapsingToolbarLayout and Toolbar, a NestedScrollView, and image and related-product lists.
 * Three parts come from included layouts and are held as nested bindings. Four variables, product,
 * title, zone and size, are public fields, and a subclass implements abstract setters for them.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.search3.DrateLixData;
import androidx.databinding.ViewDataBinding;
import solvoria.QuaroVexViewModel;
import app.product5.ProductDetailViewModel2;

public abstract class ProductDetailBinding7 extends ViewDataBinding {

  public static final int NONE = 0;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final RecyclerView relatedList;

  /**
   * This field and the two below are bindings of included layouts, so their own views are reached
   * through them.
   */
  @NonNull
  public final ProductPagerBinding headerView;

  @NonNull
  public final ClickableImageBinding clickableImage;

  @NonNull
  public final FloatingButtonBinding floatingButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The variable fields start as null; each abstract setter lets the subclass decide how its value
   * reaches the views.
   */
  public ProductDetailViewModel2 product;

  public String title;

  public DrateLixData zone;

  public QuaroVexViewModel size;

  /**
   * Parameters are ordered differently from the field declarations, so callers must follow this
   * parameter order.
   */
  public ProductDetailBinding7(Object _bindingComponent, View _root, AppBarLayout appBar,
      CollapsingToolbarLayout collapsingToolbar, ProductPagerBinding headerView,
      RecyclerView imageList, FloatingButtonBinding floatingButton,
      ClickableImageBinding clickableImage, NestedScrollView scrollView, Toolbar toolbar,
      RecyclerView relatedList) {
    // Four slots are reserved for observable values that the subclass watches.
    super(_bindingComponent, _root, 4);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.headerView = headerView;
    this.imageList = imageList;
    this.floatingButton = floatingButton;
    this.clickableImage = clickableImage;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.relatedList = relatedList;
  }

  public abstract void setProduct(ProductDetailViewModel2 product);

  public abstract void setTitle(String title);

  public abstract void setZone(DrateLixData zone);

  public abstract void setSize(QuaroVexViewModel size);
}
