/*
 * Binds a video banner card with a player view, thumbnail and info layout, and exposes the video
 * URL as its one bindable variable. setVideoUrl, and setVariable with id 27, mark bit 4, while
 * invalidateAll marks bit 8. Whenever either bit is set, executeBindings copies the URL into the
 * content description of both the thumbnail and the player.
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

import app.cms.layout.MediaBannerLayoutData;
import androidx.databinding.DataBindingComponent;

public final class VideoBannerBinding extends PlayerCardBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Gives the inner layout slot 3 and the content container slot 4 of the five mapped slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.innerLayout, 3);
        sViewsWithIds.put(R.id.contentContainer, 4);
    }

    @Override
    public final void setMediaBanner(MediaBannerLayoutData media) {
    }

    public VideoBannerBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private VideoBannerBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 4, the content container, is passed as a FrameLayout; slots 2, 0 and 1 give the
        // thumbnail, info layout and player view.
        super(bindingComponent, view, (FrameLayout) bindings[4], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (PlayerView) bindings[1]);

        ImageView imageView = this.thumbnail;
        imageView.setTag((Object) null);

        ConstraintLayout layout = this.infoLayout;
        layout.setTag((Object) null);

        PlayerView playerView = this.playerView;
        playerView.setTag((Object) null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    @Override
    public final void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String videoUrl;
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        videoUrl = this.videoUrl;
        if (((dirtyFlags & 12L) != 0L)) {
            // The content descriptions are set only when getBuildSdkInt reports 4 or higher; a
            // null URL is passed through as it is.
            if (getBuildSdkInt() >= 4) {
                this.thumbnail.setContentDescription(videoUrl);
                this.playerView.setContentDescription(videoUrl);
            }
        }
    }

    @Override
    public final void playVideo() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 27 is accepted, and it is routed through setVideoUrl so the dirty bit and rebind
        // happen the same way; any other id returns false.
        if (27 == variableId) {
            setVideoUrl((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
