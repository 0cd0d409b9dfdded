/*
 * Abstract binding for a product image screen. It holds an image view, a VerticalFlingLayout, a
 * ProductImageViewPager, an InfinitePagerTabLayout and a zoom view, plus four variables (title,
 * start position, selected position and images) that subclasses store in the m-prefixed fields and
 * bind through the abstract setters.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import app.cart.CartViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ProductImageBinding2 extends ViewDataBinding {
  public static final int STABILITY;
  @NonNull
  public final android.widget.ImageView imageView;
  @NonNull
  public final com.dorritor.ja.catalogue.view.widget.VerticalFlingLayout flingLayout;
  @NonNull
  public final com.dorritor.ja.catalogue.view.mobile.product.ProductImageViewPager imagePager;
  @NonNull
  public final com.dorritor.ja.catalogue.view.widget.InfinitePagerTabLayout tabLayout;
  @NonNull
  public final android.widget.ImageView zoomView;
  /**
   * Boxed, so an unset position is null rather than 0.
   */
  public Integer mStartPosition;
  public Integer mSelectedPosition;
  public CartViewModel mImages;
  public String mTitle;

  static {
    STABILITY = 0;
  }

  public ProductImageBinding2(Object bindingComponent, View view, android.widget.ImageView imageView, com.dorritor.ja.catalogue.view.widget.VerticalFlingLayout flingLayout, com.dorritor.ja.catalogue.view.mobile.product.ProductImageViewPager imagePager, com.dorritor.ja.catalogue.view.widget.InfinitePagerTabLayout tabLayout, android.widget.ImageView zoomView) {
    // Three slots are reserved for observed fields that a subclass may register with
    // updateRegistration.
    super(bindingComponent, view, 3);
    this.imageView = imageView;
    this.flingLayout = flingLayout;
    this.imagePager = imagePager;
    this.tabLayout = tabLayout;
    this.zoomView = zoomView;
  }
  public abstract void setTitle(String title);
  public abstract void setStartPosition(Integer startPosition);
  public abstract void setSelectedPosition(Integer selectedPosition);
  public abstract void setImages(CartViewModel images);
}
