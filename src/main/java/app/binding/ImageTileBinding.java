/*
 * Abstract data binding for a category banner tile: a banner image over a frame. Its three
 * variables, a position, banner data and an item list view model, are applied by a subclass. The
 * getters return the stored fields and views, and inflate() creates the tile through
 * DataBindingUtil with the default component.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.search3.CategoryBannerData;
import app.search3.ProductListViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTileBinding extends ViewDataBinding {
    public static final int sUnused = 0;
    @NonNull
    public final FrameLayout mFrame;
    @NonNull
    public final ImageView mImage;
    public ProductListViewModel2 mItemModel;
    public Integer mPosition;
    public CategoryBannerData mImageModel;

    public ImageTileBinding(Object obj, View view, ImageView imageView, FrameLayout frameLayout) {
        // Zero observable local field slots are reserved.
        super(obj, view, 0);
        this.mImage = imageView;
        this.mFrame = frameLayout;
    }

    public abstract void setPosition(Integer num);

    public abstract void setImageModel(CategoryBannerData categoryBannerData);

    public abstract void setItemModel(ProductListViewModel2 productListViewModel2);

    public ProductListViewModel2 getItemModel() {
        return mItemModel;
    }

    public CategoryBannerData getImageModel() {
        return mImageModel;
    }

    public Integer getPosition() {
        return mPosition;
    }

    /** The banner image of the tile. */
    public ImageView getBannerImageview() {
        return mImage;
    }

    /** The frame under the image that holds the page indicator. */
    public FrameLayout getIndicatorLayout() {
        return mFrame;
    }

    /** Inflates a category banner tile (view_category_banner). */
    public static ImageTileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate returns whichever binding the library maps to
        // view_category_banner, typed as this class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dorritor.my.catalogue.R.layout.view_category_banner, parent, attachToParent);
    }
}
