/*
 * Binds four corner content views around a video widget: the view model decides which corners are
 * visible, and a muted flag picks the bottom margins. setMuted() and setViewModel() each store a
 * value, set a dirty bit, notify a property id and request a rebind. executeBindings() copies and
 * clears the bits under the lock, then applies margins when the muted or full bit is set and
 * visibility when the view-model or full bit is set. No fields are observed, so changes inside the
 * view model only take effect when a setter or invalidateAll() runs again.
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.adapter.BindingAdapters;
import app.cms.layout.MediaEnhancementCornerLayoutData;
import app.cms.layout.MediaEnhancementLayoutData;

import com.dorritor.ja.catalogue.view.widget.cmsER.MediaEnhancementCornerContent;
import com.dorritor.ja.catalogue.view.widget.cmsER.VideoImageERWidget;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class VideoEnhancementBinding extends MediaEnhancementBinding {
    // View ids without binding expressions, mapped to their index in the bindings array
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Bit 1 is muted, bit 2 is vm and bit 8 is a full rebind. 16/32 and 64/128 are set inside executeBindings()
     * to record the muted branch.
     */
    public long dirtyFlags;

    static {
        // Slots 5 and 6 hold the video widget and the guideline, which have no expressions; slots
        // 0 to 4 are the root and the four corners.
        idMap.put(R.id.image_video_widget, 5);
        idMap.put(R.id.mid_guide_line, 6);
    }

    public VideoEnhancementBinding(@NonNull View view, DataBindingComponent f) {
        this(view, f, ViewDataBinding.mapBindings(f, view, 7, null, idMap));
    }

    private VideoEnhancementBinding(View view, DataBindingComponent f, Object[] objArr) {
        super(f, view, (MediaEnhancementCornerContent) objArr[3], (MediaEnhancementCornerContent) objArr[4], (VideoImageERWidget) objArr[5], (MediaEnhancementCornerContent) objArr[1]
                , (MediaEnhancementCornerContent) objArr[2]);
        Guideline guideline = (Guideline) objArr[6];
        // Every bit is set until invalidateAll() narrows the flags to the full-rebind bit 8.
        this.dirtyFlags = -1;
        this.bottomLeft.setTag(null);
        this.bottomRight.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.topLeft.setTag(null);
        this.topRight.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean z9 = this.muted;
        MediaEnhancementLayoutData mediaEnhancementLayoutData = this.mViewModel;
        // Mask 9 is bits 1 and 8, so margins are recomputed on a muted change or a full rebind.
        long j1 = j & 9;
        float f;
        float f2;
        if (j1 != 0) {
            if (j1 != 0) {
                long j2;
                long j3;
                if (z9) {
                    j2 = j | 32;
                    j3 = 128;
                } else {
                    j2 = j | 16;
                    j3 = 64;
                }
                j = j2 | j3;
            }
            Resources resources = this.bottomLeft.getResources();
            // Both bottom corners take the same dimension, l_spacing when muted and s_spacing when
            // not, each read from its own view's resources; for example, unmuted gives s_spacing
            // to both.
            f = z9 ? resources.getDimension(R.dimen.l_spacing) : resources.getDimension(R.dimen.s_spacing);
            f2 = z9 ? this.bottomRight.getResources().getDimension(R.dimen.l_spacing) : this.bottomRight.getResources().getDimension(R.dimen.s_spacing);
        } else {
            f = 0.0f;
            f2 = 0.0f;
        }
        // Mask 10 is bits 2 and 8, so corner visibility is recomputed on a new view model or a
        // full rebind, whatever the muted value.
        long j4 = j & 10;
        boolean z = false;
        boolean z2;
        boolean z3;
        boolean z4;
        if (j4 != 0) {
            MediaEnhancementCornerLayoutData mediaEnhancementCornerLayoutData;
            MediaEnhancementCornerLayoutData mediaEnhancementCornerLayoutData2;
            MediaEnhancementCornerLayoutData mediaEnhancementCornerLayoutData3;
            MediaEnhancementCornerLayoutData mediaEnhancementCornerLayoutData4;
            // A null view model leaves all four corner contents null, and a null corner counts as
            // inactive, so all four corners are hidden.
            if (mediaEnhancementLayoutData != null) {
                mediaEnhancementCornerLayoutData = mediaEnhancementLayoutData.topLeftContent;
                mediaEnhancementCornerLayoutData2 = mediaEnhancementLayoutData.bottomRightContent;
                mediaEnhancementCornerLayoutData3 = mediaEnhancementLayoutData.topRightContent;
                mediaEnhancementCornerLayoutData4 = mediaEnhancementLayoutData.bottomLeftContent;
            } else {
                mediaEnhancementCornerLayoutData4 = null;
                mediaEnhancementCornerLayoutData = null;
                mediaEnhancementCornerLayoutData2 = null;
                mediaEnhancementCornerLayoutData3 = null;
            }
            z2 = mediaEnhancementCornerLayoutData != null ? mediaEnhancementCornerLayoutData.isActive() : false;
            z3 = mediaEnhancementCornerLayoutData2 != null ? mediaEnhancementCornerLayoutData2.isActive() : false;
            z4 = mediaEnhancementCornerLayoutData3 != null ? mediaEnhancementCornerLayoutData3.isActive() : false;
            if (mediaEnhancementCornerLayoutData4 != null) {
                z = mediaEnhancementCornerLayoutData4.isActive();
            }
        } else {
            z2 = false;
            z3 = false;
            z4 = false;
        }
        // Margins apply only to the bottom corners; the top corners get visibility but no margin.
        if ((j & 9) != 0) {
            BindingAdapters.setMargin(this.bottomLeft, f);
            BindingAdapters.setMargin(this.bottomRight, f2);
        }
        // Each corner view follows its own content's isActive(). For example, if only
        // bottomRightContent is active, bottomRight is shown and the other three are hidden.
        if (j4 != 0) {
            BindingAdapters.setVisible(this.bottomLeft, z, null, null);
            BindingAdapters.setVisible(this.bottomRight, z3, null, null);
            BindingAdapters.setVisible(this.topLeft, z2, null, null);
            BindingAdapters.setVisible(this.topRight, z4, null, null);
        }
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
            // 8 is in both masks tested in executeBindings(), so the next pass sets both margins
            // and visibility.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void startPlayback() {
    }

    @Override
    public final void setMuted(boolean z) {
        this.muted = z;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override
    public final void setViewModel(MediaEnhancementLayoutData mediaEnhancementLayoutData) {
        this.mViewModel = mediaEnhancementLayoutData;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(118);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (79 == variableId) {
            // The value is unboxed, so a null Boolean throws NullPointerException; id 118 sets the
            // view model, and any other id returns false.
            setMuted((Boolean) variable);
        }
        else if (118 == variableId) {
            setViewModel((MediaEnhancementLayoutData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
