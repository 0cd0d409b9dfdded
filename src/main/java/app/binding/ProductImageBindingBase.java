/*
 * Declares the product image pager's five views and four variables: title, two positions and
 * images. The setters are left to a subclass. The constructor keeps the views in the order passed
 * and reserves three observed local fields. Both positions are boxed Integers, so null is possible
 * and means neither has been given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cart.CartViewModel;
import com.dorritor.ja.catalogue.view.mobile.product.ProductImageViewPager;
import com.dorritor.ja.catalogue.view.widget.InfinitePagerTabLayout;
import com.dorritor.ja.catalogue.view.widget.VerticalFlingLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the product image pager with its tabs and zoom view.
 */
public abstract class ProductImageBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final VerticalFlingLayout flingLayout;

    @NonNull
    public final ProductImageViewPager imagePager;

    @NonNull
    public final InfinitePagerTabLayout tabLayout;

    @NonNull
    public final ImageView zoomView;

    public String title;

    /**
     * Null until set; being boxed, it can hold no position as distinct from position 0.
     */
    public Integer startPosition;

    public Integer selectedPosition;

    public CartViewModel images;

    public ProductImageBindingBase(Object bindingComponent, View root, ImageView imageView, VerticalFlingLayout flingLayout, ProductImageViewPager imagePager, InfinitePagerTabLayout tabLayout, ImageView zoomView) {
        // Three local fields: a subclass can watch up to three observables, numbered 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3);
        this.imageView = imageView;
        this.flingLayout = flingLayout;
        this.imagePager = imagePager;
        this.tabLayout = tabLayout;
        this.zoomView = zoomView;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setStartPosition(@Nullable Integer startPosition);

    public abstract void setSelectedPosition(@Nullable Integer selectedPosition);

    public abstract void setImages(@Nullable CartViewModel images);
}
