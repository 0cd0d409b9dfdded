/*
 * Concrete binding for a video cell: a ConstraintLayout with a PlayerView, a thumbnail image, an
 * overlay view and a FrameLayout content container. It has no variables. invalidateAll sets bit
 * 256, which lies in both masks of executeBindings, so each pass after it animates the overlay out
 * and clears the content descriptions of the thumbnail and the player.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import app.binding2.ViewBindingsKt;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class VideoPlayerBinding3 extends VideoBinding3 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Only the content container is found by id, in slot 4; slots 0 to 3 come from their
        // binding tags.
        viewIds.put(R.id.contentContainer, 4);
    }

    public VideoPlayerBinding3(@NonNull View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 5, null, viewIds));
    }

    private VideoPlayerBinding3(@NonNull View root, DataBindingComponent component, Object[] bindings) {
        // Slot 3 is the overlay, slot 2 the thumbnail and slot 1 the player view, handed to the
        // superclass in that order.
        super(component, root, (View) bindings[3], (ImageView) bindings[2], (PlayerView) bindings[1]);
        this.dirtyFlags = -1L;
        // The container is cast from its slot but not kept.
        FrameLayout contentContainer = (FrameLayout) bindings[4];
        this.view.setTag(null);
        this.thumbnail.setTag(null);
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        this.playerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return !(dirtyFlags == 0L);
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // dirty bits that drive the content descriptions and the overlay visibility
        long descriptionFlags = dirty & 320L;
        // 320 is 256 + 64 and 384 is 256 + 128. After invalidateAll, dirty is 256, so 256 & 384 =
        // 256 and 256 & 320 = 256, and both branches below run.
        long visibilityFlags = dirty & 384L;
        // safeUnbox turns the null Boolean into false, so whenever this branch runs the overlay is
        // animated to hidden.
        boolean visible = visibilityFlags != 0L && ViewDataBinding.safeUnbox((Boolean) null);
        if (visibilityFlags != 0L) {
            ViewBindingsKt.animateVisibility(this.view, visible, null, null);
        }
        if (descriptionFlags != 0L) {
            // The descriptions are written only when ViewDataBinding.getBuildSdkInt() is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.thumbnail.setContentDescription(null);
                this.playerView.setContentDescription(null);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int state) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
