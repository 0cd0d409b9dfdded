/*
 * Binds a clickable thumbnail image to a styling item, a content type and a product detail view
 * model. Setters store the value, set a dirty bit and request a rebind. executeBindings reads the
 * primary item's title to choose visibility, the loaded image and whether clicks are enabled. The
 * secondary and media values are never bound to views: onClick reads them when the tap happens and
 * forwards them, with the primary item, to the view model.
 */
package app.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapter.ViewAdapter;
import app.binding2.ProductImageType;
import app.binding2.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.listener.OnClickCallback;
import app.product5.ProductDetailViewModel2;
import app.product6.ContentType;
import app.product6.StylingItem;

import com.dorritor.my.catalogue.R;

public final class ItemThumbnailBinding extends ImageModelBinding implements OnClickCallback.ClickHandler {

    /**
     * Bits: 0x1 primary, 0x2 secondary, 0x4 media, 0x8 full refresh from invalidateAll.
     */
    public long dirtyFlags = -1;
    /**
     * Created once in the constructor so each rebind attaches the same listener instance.
     */
    public final OnClickCallback clickListener;

    public ItemThumbnailBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ItemThumbnailBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (ImageView) bindings[1]);
        super.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = null;
        StylingItem primaryItem = this.primaryItem;
        boolean primaryTitleEmpty = false;
        boolean primaryTitleIsEmpty = false;

        // Mask 9 is primary-or-full, so changing only the secondary or media value (bits 2 or 4)
        // skips every view update.
        if ((dirtyFlags & 9) != 0) {

                // A null item leaves the title null, and TextUtils.isEmpty treats null like an
                // empty string.
                if (primaryItem != null) {
                        // read primaryItem.getTitle()
                        title = primaryItem.getTitle();
                }

                // read TextUtils.isEmpty(primaryItem.getTitle())
                primaryTitleIsEmpty = TextUtils.isEmpty(title);
                if((dirtyFlags & 9) != 0) {
                        if(primaryTitleIsEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }
                // read !TextUtils.isEmpty(primaryItem.getTitle())
                primaryTitleEmpty = (!primaryTitleIsEmpty);
        }

        if ((dirtyFlags & 0x9L) != 0) {
                // A non-empty title shows and enables the image with the listener; an empty or
                // null title gives INVISIBLE and disabled.
                this.imageView.setVisibility(primaryTitleEmpty ? (View.VISIBLE) : (View.INVISIBLE));
                // The title string is the second argument given to loadImage, with the THUMBNAIL
                // image type.
                ViewBindingsKt.loadImage(imageView, title, false, ProductImageType.THUMBNAIL, false, false, null);
                ViewAdapter.setEnabledAndListener(this.imageView, this.clickListener, primaryTitleEmpty);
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
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void onClick(android.view.View sourceView, int fieldId) {
        // localize variables for thread safety
        StylingItem primaryItem = this.primaryItem;
        ContentType secondaryItem = this.secondaryItem;
        ProductDetailViewModel2 mediaItem = this.mediaItem;
        // Values are read at tap time, so the latest secondary and media settings apply even
        // though no rebind ran for them; nothing is called while media is null.
        boolean boolMediaItemNull2 = (mediaItem) != (null);
        if (boolMediaItemNull2) {
            mediaItem.onStylingItemClick(primaryItem, secondaryItem);
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object variable, int id) {
        return false;
    }

    @Override
    public final void setPrimary(@Nullable StylingItem Primary) {
        this.primaryItem = Primary;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public final void setSecondary(@Nullable ContentType Secondary) {
        this.secondaryItem = Secondary;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public final void setMedia(@Nullable ProductDetailViewModel2 Media) {
        this.mediaItem = Media;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 103, 202 and 207 route to the matching setter with an unchecked cast; any other id
        // returns false without touching state.
        if (103 == variableId) {
            setPrimary((StylingItem) variable);
        }
        else if (202 == variableId) {
            setSecondary((ContentType) variable);
        }
        else if (207 == variableId) {
            setMedia((ProductDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
