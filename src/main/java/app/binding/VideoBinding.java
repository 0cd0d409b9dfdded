/*
 * Binds the back and close buttons of a video screen from two variables; the player view is only
 * handed to the superclass. setUpNext and setNowPlaying store their value, set a dirty bit and
 * request a rebind. executeBindings() then puts the up-next image and alt text on the back button
 * and the now-playing alt text on the close button's description. Nothing is observed, so only the
 * setters and invalidateAll() cause a pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import app.binding2.ViewBindingsKt;
import app.binding2.ProductImageType;
import app.cms.layout.ContentFooterItem;
import app.cms.layout.VideoInLineLayoutData;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 1 upNext set, 2 nowPlaying set, 4 set by invalidateAll(). Mask 5 (4|1) drives the back button
 * and mask 6 (4|2) drives the close button.
 */
public final class VideoBinding extends VideoPlayerBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.video_view, 3);
    }

    public VideoBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // Four slots: the root at 0, the buttons at 1 and 2 found through tags, and the player
        // view at 3 found by id.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private VideoBinding(@NonNull View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (ImageView) bindings[2], (PlayerView) bindings[3]);
        this.backButton.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.closeButton.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 alone; it falls inside both masks 5 and 6, so the first pass sets up both buttons.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass marks the next pass.
            this.dirtyFlags = 0L;
        }
        ContentFooterItem contentFooterItem = this.upNext;
        VideoInLineLayoutData videoInLineLayoutData = this.nowPlaying;
        long j2 = 5L & j;
        String str6 = null;
        String str;
        String str2;
        // With a null upNext both strings stay null, but the back button step still runs, and
        // loadImage gets a null URL.
        if (j2 != 0 && contentFooterItem != null) {
            str2 = contentFooterItem.imageUrl;
            str = contentFooterItem.altText;
        } else {
            str = null;
            str2 = null;
        }
        long j3 = j & 6L;
        if (j3 != 0 && videoInLineLayoutData != null) {
            // For example, after setNowPlaying alone j is 2: j & 5 is 0, so the back button is
            // untouched, and j & 6 is 2, so the close description is set.
            str6 = videoInLineLayoutData.getAltText();
        }
        if (j2 != 0) {
            // Content descriptions are only applied from API level 4 on.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.backButton.setContentDescription(str);
            }
            // The image is loaded as the MAIN product image type, and the three boolean flags are
            // all false.
            ViewBindingsKt.loadImage(this.backButton, str2, false, ProductImageType.MAIN, false, false, null);
        }
        if (j3 != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.closeButton.setContentDescription(str6);
        }
    }

    @Override
    public final void setUpNext(ContentFooterItem contentFooterItem) {
        this.upNext = contentFooterItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 65 is the id that setVariable maps to setUpNext.
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public final void setNowPlaying(VideoInLineLayoutData videoInLineLayoutData) {
        this.nowPlaying = videoInLineLayoutData;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(205);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id matches the notifyPropertyChanged id of the setter it calls; any other id
        // returns false.
        boolean variableSet = true;
        if (65 == variableId) {
            setUpNext((ContentFooterItem) variable);
        }
        else if (205 == variableId) {
            setNowPlaying((VideoInLineLayoutData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
