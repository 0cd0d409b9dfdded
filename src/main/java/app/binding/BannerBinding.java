/*
 * Binds one image URL to the banner's title image. setImageUrl stores the URL, marks a dirty bit
 * and requests a rebind, and executeBindings later hands the URL to ViewBindingsKt.loadImage. The
 * constructor maps three views once, tags itself onto the root and calls invalidateAll so that the
 * first pass runs. The setter, invalidateAll and executeBindings share mDirtyFlags, and each of
 * them reads or writes it only under the object lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding2.ViewBindingsKt;

import com.dorritor.my.catalogue.R;

public final class BannerBinding extends ImageTitleBinding {

    public static final SparseIntArray idToViewMap = new SparseIntArray();

    static {
        // The close button is found by id and placed in slot 2 of the bindings array, which the
        // constructor passes as the base's first ImageView.
        idToViewMap.put(R.id.banner_close_button, 2);
    }

    public long mDirtyFlags = -1L;

    public BannerBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a three-view array from root, and only slot 2 is assigned by id
        // through idToViewMap.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idToViewMap));
    }

    // The views are looked up once and handed on to the base constructor.
    private BannerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[2],
                (ImageView) bindings[1]);
        this.titleImageView.setTag((String) null);
        ((FrameLayout) bindings[0]).setTag((String) null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass sets fresh bits and causes another rebind instead of being lost.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String imageUrl = this.imageUrl;
        // Mask 3 covers bit 0 from setImageUrl and bit 1 from invalidateAll. For example, after
        // setImageUrl the flags are 1, 1 & 3 = 1, and the image reloads.
        if ((flags & 3L) != 0L) {
            ViewBindingsKt.loadImage(this.titleImageView,
                    imageUrl,
                    false, null, false, false, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits are replaced by bit 1, which the mask
            // 3 in executeBindings still covers.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i1) {
        return false;
    }

    @Override
    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (68 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
