/*
 * Fills a product card from a product item, a list view model and a category string: image, flags,
 * price, color chips, rating, favorite box and several text views. Each setter ORs its bit into
 * dirtyFlags (1 item, 2 view model, 4 category), invalidateAll sets 8 for a full refresh, and each
 * then requests a rebind. executeBindings takes the bits under the lock, computes locals from the
 * item and view model, and applies only the view updates whose masks match. Root and favorite taps
 * are wired on a full refresh and reach the view model through onClick with the bound item.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ProductImageType;
import app.binding2.ViewBindingsKt;
import app.config.SiteConfig;
import app.listener.ClickHandler;
import app.product6.ProductFlag;
import app.search3.ProductItem2;
import app.search3.ProductListViewModel2;

import com.dorritor.ja.catalogue.view.widget.ChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.ja.catalogue.view.widget.RatingView;
import com.dorritor.my.catalogue.R;

import java.util.List;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProductCardBinding2 extends ProductItemBinding implements ClickHandler.Listener {

    /**
     * Three layout ids map to slots 11 to 13 of the mapBindings array; the constructor only reads
     * slots 0 to 10.
     */
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The constructor's invalidateAll call replaces this -1 with 8, making the first bind a full
     * refresh.
     */
    public long dirtyFlags = -1L;
    /**
     * Handler ids 1 (card root) and 2 (favorite box) are the cases onClick handles.
     */
    public final ClickHandler clickCallback;
    public final ClickHandler favoriteClickCallback;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.product_content_container, 11);
        viewIdMap.put(R.id.guidelineLeft, 12);
        viewIdMap.put(R.id.guidelineRight, 13);
    }

    public ProductCardBinding2(@NonNull View view, DataBindingComponent bindingComponent) {
        // The array holds 14 views: root at 0, the ten views passed to the superclass at 1 to 10,
        // and viewIdMap entries at 11 to 13.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewIdMap));
    }

    private ProductCardBinding2(@NonNull View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ChipImagesView) bindings[9], (FavoriteCheckBox) bindings[10], (FlagView) bindings[6], (FlagView) bindings[4], (TextView) bindings[8], (PriceView) bindings[5], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (RatingView) bindings[7]);
        chipImagesView.setTag(null);
        favoriteCheckBox.setTag(null);
        flagView.setTag(null);
        secondFlagView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        nameView.setTag(null);
        priceView.setTag(null);
        imageView.setTag(null);
        subtitleView.setTag(null);
        reviewCountView.setTag(null);
        ratingView.setTag(null);
        // The root view is tagged with this binding so the library can look the binding up from
        // the view.
        view.setTag(R.id.dataBinding, this);
        clickCallback = new ClickHandler(this, 1);
        favoriteClickCallback = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and reset share the lock, so a bit set by a concurrent setter survives into
            // a later pass.
            this.dirtyFlags = 0;
        }
        ProductItem2 imageModel = this.imageModel;
        ProductListViewModel2 priceModel = this.priceModel;
        String titleText = this.titleText;
        // With a null item these defaults are bound: no text, chips or flags, rating 0 and an
        // unchecked favorite box.
        String ratingAverage = null;
        String price = null;
        String productName = null;
        List<String> colorChips = null;
        float rating = 0.0f;
        String imageUrl = null;
        List<ProductFlag> flags = null;
        boolean isFavorite = false;
        boolean priceFlag = false;
        boolean listOfFlagsEmpty = false;
        boolean ratingVisible = false;
        boolean imageSquare = false;
        int reviewCountVisibility = 0;
        boolean priceHidden = false;
        int reviewCount = 0;
        // Mask 11 covers item, view model or full refresh; the inner mask 9 limits re-reading item
        // fields to item changes and full refreshes.
        if ((dirtyFlags & 11) != 0L) {
            if ((dirtyFlags & 9) != 0L) {
                if (imageModel != null) {
                    ratingAverage = imageModel.ratingAverage;
                    imageUrl = imageModel.imageUrl;
                    priceHidden = imageModel.priceHidden;
                    priceFlag = imageModel.priceFlag;
                    rating = imageModel.rating;
                    isFavorite = imageModel.isFavorite;
                    flags = app.product6.ProductFlagCallsKt.toProductFlags(imageModel.getFlags());
                    productName = imageModel.productName;
                    colorChips = imageModel.colorChips;
                    reviewCount = imageModel.reviewCount;
                    price = imageModel.sizeName;
                }

                dirtyFlags |= priceHidden ? 128L : 64L;

                // priceHidden true gives VISIBLE; false gives INVISIBLE, which hides the view but
                // keeps its space in the layout.
                reviewCountVisibility = priceHidden ? View.VISIBLE : View.INVISIBLE;
                // Example: reviewCount 0 makes ratingVisible false, hiding the rating view; a
                // count of 3 shows it.
                listOfFlagsEmpty = reviewCount == 0;
                dirtyFlags |= listOfFlagsEmpty ? 512L : 256L;

                ratingVisible = !listOfFlagsEmpty;
            }

            // Computed for item and view-model changes alike because name visibility needs both;
            // null item or null imageSquare means false.
            imageSquare = ViewDataBinding.safeUnbox(imageModel != null ? imageModel.imageSquare : null);

            // Only a square image sets bit 32, which is what allows the site config read below.
            if ((dirtyFlags & 11) != 0L) {
                if (imageSquare) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
        }

        boolean conversionVisible = false;
        boolean config = false;
        // After a view-model-only change the item locals stay at defaults, yet no mask-9 view
        // update runs, so the views keep their earlier values.
        if ((dirtyFlags & 10) != 0L && priceModel != null) {
            conversionVisible = priceModel.isSpecialMode();
        }

        SiteConfig siteConfig = null;
        // Example: a view-model change with a square-image item yields bits 2 and 32, and config
        // takes isNameEnabled(); without a view model or site config it stays false.
        if ((dirtyFlags & 32) != 0L) {
            if (priceModel != null) {
                siteConfig = priceModel.siteConfig;
            }
            if (siteConfig != null) {
                config = siteConfig.isNameEnabled();
            }
        }
        // the name is only shown when the item asks for it and the site config allows it
        if ((dirtyFlags & 11) == 0L || !imageSquare) {
            config = false;
        }

        // Every item-driven update is gated by mask 9, so category or view-model changes do not
        // touch these views.
        if ((dirtyFlags & 9) != 0) {
            ChipImagesView.bind(chipImagesView, colorChips, true, 5);
        }
        if ((dirtyFlags & 9) != 0) {
            // During a full refresh setFavorite runs on this same box later in the pass, after the
            // item's state is applied.
            CompoundButtonBindingAdapter.setChecked(favoriteCheckBox, isFavorite);
        }
        if ((dirtyFlags & 9) != 0) {
            // The same flag list goes to both flag views and the price view; only the boolean
            // argument differs between the flag views.
            FlagView.bindFlags(flagView, flags, true);
        }
        if ((dirtyFlags & 9) != 0) {
            FlagView.bindFlags(secondFlagView, flags, false);
        }
        if ((dirtyFlags & 9) != 0) {
            PriceView.bindPrice(priceView, null, flags, priceFlag);
        }
        if ((dirtyFlags & 9) != 0) {
            ViewBindingsKt.loadImage(imageView, imageUrl, true, ProductImageType.THUMBNAIL, false, false, null);
        }
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(subtitleView, price);
        }
        if ((dirtyFlags & 9) != 0) {
            reviewCountView.setVisibility(reviewCountVisibility);
        }
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(reviewCountView, productName);
        }
        if ((dirtyFlags & 9) != 0) {
            RatingView.setRating(ratingView, rating);
        }
        if ((dirtyFlags & 9) != 0) {
            RatingView.setRatingText(ratingView, ratingAverage);
        }
        if ((dirtyFlags & 9) != 0) {
            ViewBindingsKt.animateVisibility(ratingView, ratingVisible, null, null);
        }
        // Listeners are attached only on a full refresh, since both handlers are final and fixed
        // at construction.
        if ((dirtyFlags & 8) != 0) {
            ViewBindingsKt.setClickListenerOrDisable(favoriteClickCallback, favoriteCheckBox);
            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 10) != 0) {
            FavoriteCheckBox.setFavorite(favoriteCheckBox, conversionVisible);
        }
        if ((dirtyFlags & 11) != 0) {
            // The name view animates to config under mask 11; config is false unless the item
            // image is square.
            ViewBindingsKt.animateVisibility(nameView, config, null, null);
        }
        if ((dirtyFlags & 12) != 0) {
            // The category string becomes the image's dimension ratio, applied on category change
            // or full refresh.
            ViewBindingsKt.setDimensionRatio(imageView, titleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; bit 8 matches every mask above because each includes it.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object localFieldObject, int localFieldId) {
        // Nothing is registered as an observable field, so this always returns false.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    public final void setCategory(String title) {
        // Bit 4 re-applies only the dimension ratio; setVariable routes id 67 here.
        this.titleText = title;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public final void setItem(ProductItem2 item) {
        // Bit 1 makes the next pass redo every item-driven view update.
        this.imageModel = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override
    public final void setViewModel(ProductListViewModel2 viewModel) {
        // Bit 2 refreshes the favorite mode and, for a square-image item, the name visibility.
        this.priceModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(211);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int callbackId) {
        switch (callbackId) {
            case 1: {
                ProductListViewModel2 viewModel = priceModel;
                ProductItem2 item = imageModel;


                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The card root tap goes to onItemRemoved.
                    viewModel.onItemRemoved(item);
                }
                break;
            }
            case 2: {
                ProductListViewModel2 viewModel = priceModel;
                ProductItem2 item = imageModel;


                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The favorite box tap goes to onItemWishlistToggled.
                    viewModel.onItemWishlistToggled(item);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (67 == variableId) {
            setCategory((String) variable);
        } else if (103 == variableId) {
            setItem((ProductItem2) variable);
        } else if (211 == variableId) {
            setViewModel((ProductListViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
