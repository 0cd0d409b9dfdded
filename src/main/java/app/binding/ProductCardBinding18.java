/*
 * Binds a product card made of chip images, a favorite button, two flags, a price view, an image
 * and a title, with click callbacks on the favorite button and on the whole card. No variable is
 * accepted, so every pass feeds the same constant values: null data, a false favorite state and a
 * small thumbnail request with a null source. executeBindings() takes and clears the flags under
 * the lock. invalidateAll() sets 0x10, which matches every mask, so one pass sets all views and
 * attaches both listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ProductImageType;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.binding2.ViewBindingsKt;
import app.listener.OnClickCallback;
import com.dorritor.ja.catalogue.view.widget.AutoFitChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteButton;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProductCardBinding18 extends ProductItemBinding12 implements OnClickCallback.ClickHandler {

    public static final SparseIntArray ID_TO_VIEW_INDEX;
    static {

        ID_TO_VIEW_INDEX = new SparseIntArray();
        // Only the content container is found by id, at slot 8; slots 0 to 7 are filled without
        // this table.
        ID_TO_VIEW_INDEX.put(R.id.product_content_container, 8);
    }

    /**
     * The card's root ConstraintLayout, which receives the card click callback.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Click id 2, handed to the favorite button.
     */
    public final OnClickCallback favoriteClickListener;
    /**
     * Click id 1, set on the root layout.
     */
    public final OnClickCallback cardClickListener;

    /**
     * Every bit is set until invalidateAll() narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;
    public ProductCardBinding18(@NonNull final View root, final DataBindingComponent bindingComponent) {
        // Maps the layout's views once and hands them to the base binding.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, ID_TO_VIEW_INDEX));
    }
    private ProductCardBinding18(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root
                , (AutoFitChipImagesView) bindings[3]
                , (FavoriteButton) bindings[2]
                , (FlagView) bindings[7]
                , (FlagView) bindings[5]
                , (PriceView) bindings[6]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
        );
        final ConstraintLayout contentContainer = (ConstraintLayout) bindings[8];
        this.chipImages.setTag((Object) null);
        this.favoriteButton.setTag((Object) null);
        this.primaryFlag.setTag((Object) null);
        this.secondaryFlag.setTag((Object) null);
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag((Object) null);
        this.priceView.setTag((Object) null);
        this.imageView.setTag((Object) null);
        this.titleText.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Both callbacks must exist before invalidateAll(), since the first pass attaches them.
        this.favoriteClickListener = new OnClickCallback(this, 2);
        this.cardClickListener = new OnClickCallback(this, 1);
        this.invalidateAll();
    }
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The masks 0x13, 0x12 and 0x14 all share bit 0x10, so the 0x10 pass set by invalidateAll() runs every
        // block below.
        final long dirtyFlags2 = dirtyFlags & 0x13L;
        final boolean b = false;

        // With flags at 0x10 both masks match, but safeUnbox() of the null Boolean gives false. So
        // i0 is false and the button is set as not a favorite.
        final boolean i0 = dirtyFlags2 != 0L && (dirtyFlags & 0x12L) != 0x0L && ViewDataBinding.safeUnbox((Boolean) null);
        boolean b3 = false;
        if ((dirtyFlags & 0x14L) != 0x0L) {
            // Example: safeUnbox(null) is false, and its negation is true, so the favorite
            // button's visibility is animated with true.
            b3 = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox((Boolean) null));
        }

        if ((dirtyFlags & 0x12L) != 0x0L) {
            this.chipImages.setChipList(null);
            this.favoriteButton.setFavorite(i0);
            final Boolean true1 = true;
            // The primary flag is bound with true and the secondary with false, both with null
            // data.
            FlagView.bindFlag(this.primaryFlag, null, true1);
            final Boolean false1 = false;
            FlagView.bindFlag(this.secondaryFlag, null, false1);
            PriceView.bindPrice(this.priceView, null, null, null);
            final ImageView imageView = this.imageView;
            final ProductImageType thumbnailSmall = ProductImageType.THUMBNAIL_SMALL;
            boolean b4 = b;
            // Requests a small thumbnail from a null source, with the boolean arguments true,
            // false and false.
            ViewBindingsKt.loadImage(imageView, null, true, thumbnailSmall, b4, b4, null);
            TextViewBindingAdapter.setText(this.titleText, null);
        }
        // Listeners are attached on bit 0x10 only, the bit set by invalidateAll().
        if ((dirtyFlags & 0x10L) != 0x0L) {
            final FavoriteButton favoriteButton = this.favoriteButton;
            ViewBindingsKt.setClickListenerOrDisable(this.favoriteClickListener, favoriteButton);
            this.rootLayout.setOnClickListener(this.cardClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0x0L) {
            final FavoriteButton favoriteButton = this.favoriteButton;
            ViewBindingsKt.animateVisibility(favoriteButton, b3, null, null);
        }
        if (dirtyFlags2 != 0x0L)
            PriceView.bindPriceDetails(this.priceView, null, null, false, Boolean.FALSE, null, null, false, false);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, the one bit present in every mask that executeBindings() tests.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No field is observed, so every change is ignored.
        return false;
    }


    @Override
    public final void onClick(final View view, final int n) {
    }

    /**
     * The layout declares no variables, so none is taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
