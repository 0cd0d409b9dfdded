/*
 * Binds a video player layout whose only bound work is clearing the content descriptions of the
 * thumbnail and the player view. Its model setters, field-change handler and setVariable mark no
 * dirty bit, so the work in executeBindings is driven by invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.dorritor.my.catalogue.R;

import app.catalogue.item.MediaBannerErData;
import app.home.HomeViewModel2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PlayerBinding2 extends VideoPlayerBinding4 {

    /**
     * There are no included layouts; the content container is found by id into slot 3.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.contentContainer, 3);
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;

    public PlayerBinding2(@NonNull View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEWS_WITH_IDS));
    }
    private PlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[2]
            , (PlayerView) bindings[1]
            );
        this.thumbnail.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.playerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void setColorModel(MediaBannerErData arg_value) {
    }
    @Override
    public final void setProductModel(HomeViewModel2 arg_value) {
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object arg_object, int arg_value) {
        switch(localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // invalidateAll sets 0x40, which lies inside 0x60, so the first pass after each
        // invalidation clears both descriptions.
        if ((dirtyFlags & 0x60L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            // api target 4
            this.thumbnail.setContentDescription(null);
            this.playerView.setContentDescription(null);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // With no child bindings, only this binding's own bits count as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        // the highest dirty bit forces every binding to be re-applied
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        boolean variableSet = false;
        return variableSet;
    }
}
