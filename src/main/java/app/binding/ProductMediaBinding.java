/*
 * Locates the views of a media layout. A zoomable photo view, a Media3 player view and a
 * load-failure container are handed to the superclass, while the failure image and the two failure
 * texts are located but not kept.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.github.chrisbanes.photoview.PhotoView;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds no expressions. The photo, player and failure views are only handed to the superclass, and
 * executeBindings() just clears the dirty flag.
 */
public final class ProductMediaBinding extends PhotoPlayerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.product_image, 1);
        sViewsWithIds.put(R.id.product_video, 2);
        sViewsWithIds.put(R.id.video_load_failed, 3);
        // Slots 4 to 6 are reached by id here and are not passed to the superclass.
        sViewsWithIds.put(R.id.video_load_failed_image, 4);
        sViewsWithIds.put(R.id.video_load_failed_text_00, 5);
        sViewsWithIds.put(R.id.video_load_failed_text_01, 6);
    }


    public ProductMediaBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ProductMediaBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (PhotoView) bindings[1], (PlayerView) bindings[2], (ConstraintLayout) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 0, the root, is the only view not listed in sViewsWithIds, so it alone has its tag
        // cleared.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // With no variables, 1 is the single bit, and it marks a full rebind.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist, so every id returns false.
        boolean variableSet = false;
        return variableSet;
    }
}
