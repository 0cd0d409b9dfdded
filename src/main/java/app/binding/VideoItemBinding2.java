/*
 * Binds a video item made of an image and a PlayerView, handing both to the base class.
 * invalidateAll sets the full-rebind bit 0x20 and schedules a pass. Each pass takes and clears the
 * flags under the lock and uses three masks to refresh the image's enabled state and click
 * callback, reload the image, and clear the player's content description. The binding accepts no
 * variables and ignores field changes.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.dorritor.my.catalogue.R;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.listener.OnClickCallback;
import app.binding2.ViewBindingsKt;

public final class VideoItemBinding2 extends PlayerImageBinding implements OnClickCallback.ClickHandler {
    public long mDirtyFlags = -1L;
    public final OnClickCallback clickCallback;

    public VideoItemBinding2(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private VideoItemBinding2(@NonNull View root, DataBindingComponent bindingComponent, Object[] mapBindings) {
        // Slot 2 holds the image and slot 1 the player; slot 0 is the root layout.
        super(bindingComponent, root, (ImageView) mapBindings[2], (PlayerView) mapBindings[1]);
        ImageView imageView = (ImageView) mapBindings[2];
        PlayerView playerView = (PlayerView) mapBindings[1];
        this.imageView.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.player.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickCallback = new OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each mask pairs one bit with the full-rebind bit 0x20: 0x21, 0x28 and 0x30. Flags of
        // 0x20 match all three, so one full pass refreshes every view.
        long imageDirty = 0x21L & dirtyFlags;
        long clickableDirty = 0x28L & dirtyFlags;
        boolean enabled;
        if (clickableDirty != 0L) {
            // safeUnbox(null) is false and its negation is true, so whenever this runs the image
            // ends up enabled.
            enabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox((Boolean) null));
        } else {
            enabled = false;
        }
        long descriptionDirty = dirtyFlags & 0x30L;
        if (clickableDirty != 0L) {
            this.imageView.setEnabled(enabled);
            // The adapter sets the listener and the clickable state together from the same enabled
            // value.
            ViewBindingAdapter.setOnClick(this.imageView, this.clickCallback, enabled);
        }
        if (imageDirty != 0L) {
            ViewBindingsKt.loadImage(this.imageView, null, false, null, false, true, null);
        }
        // content description is only available from API level 4
        if (descriptionDirty != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.player.setContentDescription(null);
        }
    }

    @Override
    public final void onClick(View view, int id) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
