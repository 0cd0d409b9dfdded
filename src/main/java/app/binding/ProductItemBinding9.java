/*
 * Binds one product card: executeBindings() takes the item, the list model, the quantity and the
 * image URL and turns them into texts, visibility and widget states. It writes only the views
 * whose inputs changed. Each setter stores its value, sets its dirty bit and asks for a rebind,
 * and setVariable() routes by variable id to those setters. Clicks come back through two
 * OnClickCallback objects to onClick(), which hands them to the list model with the current item.
 * No observable fields are registered, so changes reach the card only through the setters or
 * invalidateAll().
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ProductImageType;
import app.binding2.ViewBindingsKt;
import app.listener.OnClickCallback;
import app.net.AppBootstrap;
import app.product6.ProductFlag;
import app.product6.ProductFlagCallsKt;
import app.search3.ProductItem2;
import app.search3.ProductListViewModel2;
import com.dorritor.ja.catalogue.view.widget.ChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.ja.catalogue.view.widget.RatingView;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

/**
 * Product card binding. Bit 1 marks the item, 2 the list model, 4 the quantity, 8 the image URL
 * and 16 the first pass. Bits 32 to 4096 are derived inside executeBindings() to choose values.
 */
public final class ProductItemBinding9 extends ProductCardBinding8 implements OnClickCallback.ClickHandler {

    /**
     * Bit set as laid out above, written under synchronized (this) so setters and
     * executeBindings() do not lose each other's bits.
     */
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout root;
    public final OnClickCallback favoriteClickCallback;
    public final OnClickCallback itemClickCallback;

    public ProductItemBinding9(@NonNull View view, DataBindingComponent bindingComponent) {
        // Twelve views are mapped with no include or id table; the constructor casts each index to
        // the widget type the base constructor expects.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, null));
    }

    private ProductItemBinding9(View view, DataBindingComponent bindingComponent, Object[] objects) {
        super(bindingComponent, view,
            (ChipImagesView) objects[4],
            (FavoriteCheckBox) objects[3],
            (FlagView) objects[10],
            (FlagView) objects[8],
            (PriceView) objects[9],
            (TextView) objects[5],
            (ImageView) objects[2],
            (TextView) objects[7],
            (TextView) objects[6],
            (TextView) objects[1],
            (RatingView) objects[11]);
        // Starts with all bits set, and invalidateAll() at the end of the constructor overwrites
        // that with 16.
        this.dirtyFlags = -1;
        this.chipImagesView.setTag(null);
        this.favoriteCheckBox.setTag(null);
        this.flagView.setTag(null);
        this.secondaryFlagView.setTag(null);
        root = (ConstraintLayout) objects[0];
        root.setTag(null);
        this.priceView.setTag(null);
        this.colorNameText.setTag(null);
        this.imageView.setTag(null);
        this.nameText.setTag(null);
        this.sizeText.setTag(null);
        this.quantityText.setTag(null);
        this.ratingView.setTag(null);
        // Registers this object as the root view's binding.
        view.setTag(R.id.dataBinding, this);
        // The ids match the branches of onClick(): 2 for the favourite box, 1 for the whole card.
        this.favoriteClickCallback = new OnClickCallback(this, 2);
        this.itemClickCallback = new OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductItem2 productItem = this.colorModel;
        ProductListViewModel2 viewModel = this.productModel;
        Integer quantityValue = this.quantity;
        String imageUrlValue = this.imageUrl;
        // Item-derived values are recomputed when the item changed or on the first pass.
        long itemChanged = dirty & 17L;
        float price = 0.0F;
        float rating;
        String colorName;
        String reviewCountText;
        boolean onSale;
        boolean hasColorName;
        int sizeVisibility;
        boolean showRating;
        List<ProductFlag> flags;
        String itemImageUrl;
        boolean favorite;
        String secondaryPriceLabel;
        Float secondaryPrice;
        List<String> chipImages;
        String currency;
        String name;
        String sizeName;
        if (itemChanged != 0L) {
            int reviewCount;
            // A null item leaves every field at its empty default: nulls, false, and zero for
            // price, rating and review count.
            if (productItem != null) {
                reviewCountText = productItem.reviewCountText;
                itemImageUrl = productItem.getImageUrl();
                secondaryPrice = productItem.secondaryPrice;
                onSale = productItem.onSale;
                currency = productItem.getCurrency();
                rating = productItem.rating;
                favorite = productItem.favorite;
                flags = ProductFlagCallsKt.toProductFlags(productItem.getFlags());
                secondaryPriceLabel = productItem.secondaryPriceLabel;
                colorName = productItem.colorName;
                chipImages = productItem.chipImages;
                reviewCount = productItem.reviewCount;
                name = productItem.getName();
                sizeName = productItem.sizeName;
                price = productItem.price;
            } else {
                secondaryPriceLabel = null;
                chipImages = null;
                flags = null;
                sizeName = null;
                favorite = false;
                onSale = false;
                itemImageUrl = null;
                rating = 0.0F;
                name = null;
                reviewCount = 0;
                colorName = null;
                currency = null;
                secondaryPrice = null;
                reviewCountText = null;
                price = 0.0F;
            }
            // Only null counts as no colour name here; an empty string still sets bit 1024 and is
            // sorted out below.
            hasColorName = colorName != null;
            boolean noReviews = reviewCount == 0;

            if (itemChanged != 0L) {
                if (hasColorName) {
                    dirty |= 1024L;
                } else {
                    dirty |= 512L;
                }
            }

            if ((17L & dirty) != 0L) {
                if (noReviews) {
                    dirty |= 4096L;
                } else {
                    dirty |= 2048L;
                }
            }

            boolean sizeEmpty;
            // A null size is not treated as empty, so the size text stays visible; only an empty
            // string hides it.
            if (sizeName != null) {
                sizeEmpty = sizeName.isEmpty();
            } else {
                sizeEmpty = false;
            }

            if ((17L & dirty) != 0L) {
                if (sizeEmpty) {
                    dirty |= 64L;
                } else {
                    dirty |= 32L;
                }
            }

            // 4 is View.INVISIBLE, which keeps the size text's space in the layout; 0 is
            // View.VISIBLE.
            if (sizeEmpty) {
                sizeVisibility = 4;
            } else {
                sizeVisibility = 0;
            }
            // For example, a review count of 0 gives showRating false, which is passed to
            // animateVisibility() for the rating view; a count of 12 gives true.
            showRating = !noReviews;
        } else {
            reviewCountText = null;
            onSale = false;
            hasColorName = false;
            rating = 0.0F;
            showRating = false;
            flags = null;
            itemImageUrl = null;
            favorite = false;
            secondaryPriceLabel = null;
            sizeName = null;
            secondaryPrice = null;
            chipImages = null;
            currency = null;
            name = null;
            sizeVisibility = 0;
            colorName = null;
        }

        boolean favoriteEnabled;
        boolean includeFontPadding;
        // Mask 18 is bit 2 or the first pass; without a list model both values fall back to false.
        if ((18L & dirty) != 0L && viewModel != null) {
            favoriteEnabled = viewModel.isFavoriteEnabled();
            includeFontPadding = viewModel.includeFontPadding;
        } else {
            favoriteEnabled = false;
            includeFontPadding = false;
        }

        String quantityLabel = null;
        // Mask 20 is bit 4 or the first pass; safeUnbox turns a null quantity into 0, so the label
        // reads "0".
        if ((20L & dirty) != 0L) {
            quantityLabel = String.valueOf(ViewDataBinding.safeUnbox(quantityValue));
        }

        // Bit 512 means a null colour name; the size is re-read from the item for the plain size
        // text.
        if ((512L & dirty) != 0L && productItem != null) {
            sizeName = productItem.sizeName;
        }
        boolean colorNameNotEmpty = false;
        if ((1024L & dirty) != 0L) {
            // An empty colour name gives false and bit 128; any other non-null name gives true and
            // bit 256.
            colorNameNotEmpty = !(colorName != null ? colorName.isEmpty() : false);
            if ((dirty & 1024L) != 0L) {
                if (colorNameNotEmpty) {
                    dirty |= 256L;
                } else {
                    dirty |= 128L;
                }
            }
        }

        // A shown colour name puts a separator in front of the size
        String sizeLabel = null;
        // Mask 384 is bits 128 and 256, which are set only after bit 1024, so this runs for any
        // non-null colour name.
        if ((384L & dirty) != 0L) {
            if (productItem != null) {
                sizeName = productItem.sizeName;
            }
            if ((dirty & 256L) != 0L) {
                sizeLabel = AppBootstrap.concat(", ", sizeName);
            }
        }

        // Trace with size "M": colour "Red" keeps the concatenated label, colour "" makes
        // sizeLabel the plain "M", and colour null leaves bit 1024 clear so sizeLabel is null.
        if ((dirty & 1024L) != 0L) {
            if (!colorNameNotEmpty) {
                sizeLabel = sizeName;
            }
        } else {
            sizeLabel = null;
        }

        if ((dirty & 17L) != 0L) {
            // With no colour name the raw size is kept, so a null colour never shows the
            // separator.
            sizeName = hasColorName ? sizeLabel : sizeName;
        } else {
            sizeName = null;
        }

        // All item-derived widgets are written together; the rating view gets the rating and
        // review text even when showRating is false.
        if ((dirty & 17L) != 0L) {
            ChipImagesView view = this.chipImagesView;
            Boolean trueValue = Boolean.TRUE;

            ChipImagesView.bind(view, chipImages, trueValue, 5);
            CompoundButtonBindingAdapter.setChecked(this.favoriteCheckBox, favorite);
            // The same flag list feeds both flag views, which differ only in the TRUE or FALSE
            // third argument.
            FlagView.bindFlags(this.flagView, flags, trueValue);
            FlagView.bindFlags(this.secondaryFlagView, flags, Boolean.FALSE);
            PriceView.bindPrice(this.priceView, price, currency, false, null, secondaryPrice, secondaryPriceLabel, false, false);
            PriceView.bindPriceFlags(this.priceView, null, flags, onSale);
            TextViewBindingAdapter.setText(this.colorNameText, colorName);
            // The card image comes from the item's own URL; the separate imageUrl variable only
            // sets the aspect ratio below.
            ViewBindingsKt.loadImage(this.imageView, itemImageUrl, true, ProductImageType.THUMBNAIL, false, false, null);
            TextViewBindingAdapter.setText(this.nameText, name);
            this.sizeText.setVisibility(sizeVisibility);
            TextViewBindingAdapter.setText(this.sizeText, sizeName);
            RatingView.bindRating(this.ratingView, rating);
            RatingView.bindReviewCount(this.ratingView, reviewCountText);

            ViewBindingsKt.animateVisibility(this.ratingView, showRating, null, null);
        }

        // Listeners are attached only on the first pass; the callbacks are final fields, so later
        // passes have no need to attach them again.
        if ((16L & dirty) != 0L) {
            this.favoriteCheckBox.setOnClickListener(this.favoriteClickCallback);
            this.root.setOnClickListener(this.itemClickCallback);
        }

        if ((18L & dirty) != 0L) {
            FavoriteCheckBox.bindFavoriteState(this.favoriteCheckBox, favoriteEnabled);
            this.quantityText.setIncludeFontPadding(includeFontPadding);
        }

        // Mask 24 is bit 8 or the first pass.
        if ((dirty & 24L) != 0L) {
            ViewBindingsKt.setDimensionRatio(this.imageView, imageUrlValue);
        }

        if ((dirty & 20L) != 0L) {
            TextViewBindingAdapter.setText(this.quantityText, quantityLabel);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 marks the first pass; it is part of mask 17, so it makes every item-derived
            // value recompute.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        ProductListViewModel2 viewModel;
        ProductItem2 item;
        // Id 1 is a card click and id 2 a favourite click; any other id is ignored.
        if (i != 1) {
            if (i == 2) {
                viewModel = this.productModel;
                item = this.colorModel;
                if (viewModel != null) {
                    // Nothing happens without a list model; the item may be null and is passed on
                    // as it is.
                    viewModel.onFavoriteClicked(item);
                }
            }
        } else {
            viewModel = this.productModel;
            item = this.colorModel;

            if (viewModel != null) {
                viewModel.onItemClicked(view, item);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int j) {
        // No observables are registered, so there is nothing to mark dirty.
        return false;
    }

    @Override
    public final void setImageUrl(String url) {
        this.imageUrl = url;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        // Each setter notifies its own variable id, the same id setVariable() routes on.
        this.notifyPropertyChanged(67);
        this.requestRebind();
    }

    @Override
    public final void setColorModel(ProductItem2 productItem2) {
        this.colorModel = productItem2;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(103);
        this.requestRebind();
    }

    @Override
    public final void setQuantity(Integer quantity) {
        this.quantity = quantity;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(153);
        this.requestRebind();
    }

    @Override
    public final void setProductModel(ProductListViewModel2 productModel) {
        this.productModel = productModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(211);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (67 == variableId) {
            setImageUrl((String) variable);
        }
        else if (103 == variableId) {
            setColorModel((ProductItem2) variable);
        }
        else if (153 == variableId) {
            setQuantity((Integer) variable);
        }
        else if (211 == variableId) {
            setProductModel((ProductListViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
