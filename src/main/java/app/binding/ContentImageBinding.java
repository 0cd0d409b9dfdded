/*
 * Binds a banner image: setting the view state loads its image URL into the image view, and a tap
 * passes the view state to the item's banner-click handler. Each setter records which input
 * changed as a bit in dirtyFlags (0x1 item, 0x2 view state) and requests a rebind, and
 * invalidateAll sets 0x4 for a full refresh. executeBindings then takes and clears those bits
 * under the lock and updates only the views whose inputs changed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.appsflyer.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;
import app.binding2.ViewBindingsKt;
import app.listener.OnClickCallback;
import app.product5.ProductDetailViewModel2;
import app.product6.PdpBannerBusinessModel;

public final class ContentImageBinding extends ThumbnailBinding3 implements OnClickCallback.Listener {

    /**
     * Maps the content id to binding slot 2, which the constructor casts to the ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
    }

    public ContentImageBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                sViewsWithIds));
    }

    private ContentImageBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(root
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[2]
                , bindingComponent
        );
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.dorritor.my.catalogue.R.id.dataBinding, this);
        // Created before invalidateAll so the full pass it requests can attach a non-null
        // listener; click id 1 is passed to onClick, which does not use it.
        this.clickCallback = new OnClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * Replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final OnClickCallback clickCallback;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        PdpBannerBusinessModel.CmsLink viewState;
        String selected = null;

        synchronized (this) {
            // Snapshot and clear in one locked step, so bits a setter ORs in meanwhile stay
            // pending for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        viewState = this.viewState;

        // The image reloads only on a view-state change or a full refresh; for example a lone
        // setItem leaves the flags at 0x1, 0x1 & 0x6 is 0, and the image stays as it was.
        long dirtyFlagsMasked = dirtyFlags & 0x6L;
        if (dirtyFlagsMasked != 0L) {
            if (viewState != null) {
                selected = viewState.getImageUrl();
            }
        }

        // Only a full refresh reattaches the listener; the callback reads item and view state at
        // click time, so it does not need rebinding when they change.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.imageView.setOnClickListener(clickCallback);
        }

        if (dirtyFlagsMasked != 0L) {
            ImageView imageView = this.imageView;
            // The URL is null when viewState is null, and the no-image drawable is resolved from
            // the image view's own context on every reload.
            ViewBindingsKt.loadImage(imageView, selected, false, null, false, false,
                    AppCompatResources.getDrawable(imageView.getContext(), com.dorritor.my.catalogue.R.drawable.ic_noimage_height120));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setViewState(PdpBannerBusinessModel.CmsLink viewState) {
        this.viewState = viewState;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override
    public final void setItem(ProductDetailViewModel2 item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(211);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(View view, int clickId) {
        // Does nothing until an item is set; the current view state, which may be null, is handed
        // to the item's banner handler.
        boolean selected = item != null;
        if (selected) {
            ProductDetailViewModel2 item = this.item;
            PdpBannerBusinessModel.CmsLink viewState = this.viewState;
            item.onBannerClick(viewState);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (103 == variableId) {
            setViewState((PdpBannerBusinessModel.CmsLink) variable);
        }
        else if (211 == variableId) {
            setItem((ProductDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
