/*
 * Binds a video-and-image card whose start margin depends on a nullable selected flag. setSelected
 * stores the value, sets bit 0x4 and requests a rebind, and invalidateAll sets 0x8 for a full
 * refresh. executeBindings snapshots and clears these bits, reattaches the click callback only on
 * a full refresh, and recomputes the container's start margin whenever either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.ja.catalogue.view.widget.cmsER.VideoImageERWidget;
import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding2.ViewBindingsKt;
import app.listener.OnClickCallback;

public final class VideoImageBinding extends SummaryBinding2 implements OnClickCallback.Listener {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the video widget to slot 1 and the title to slot 2; slot 0 is the root container.
        sViewsWithIds.put(R.id.image_video_widget, 1);
        sViewsWithIds.put(com.appsflyer.R.id.title, 2);
    }

    public VideoImageBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                sViewsWithIds));
    }

    private VideoImageBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (VideoImageERWidget) bindings[1]
                , (TextView) bindings[2]
        );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll so the full pass can attach it; click id 1 goes to
        // onClick.
        this.clickCallback = new OnClickCallback(this, 1);
        invalidateAll();
    }

    public long dirtyFlags = -1L;
    public final OnClickCallback clickCallback;

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean selected = this.selected;

        float selectedDimension;
        long dirtyFlagsMasked = dirtyFlags & 0xcL;
        if (dirtyFlagsMasked != 0L) {
            // A null selected unboxes to false, so it gets the no_spacer margin.
            boolean selected_ = ViewDataBinding.safeUnbox(selected);
            if (dirtyFlagsMasked != 0L) {
                dirtyFlags |= selected_ ? 0x20L : 0x10L;
            }
            // Example: after setSelected(true) the flags are 0x4, 0x4 & 0xc is nonzero, and the
            // margin becomes the xm_spacing dimension while the listener stays as it was attached.
            selectedDimension = selected_ ? container.getResources().getDimension(R.dimen.xm_spacing)
                    : container.getResources().getDimension(R.dimen.no_spacer);
        } else {
            selectedDimension = 0.0F;
        }

        boolean setStartMargin = (dirtyFlags & 0xcL) != 0L;

        // The click listener is only attached on the initial full binding.
        if ((dirtyFlags & 0x8L) != 0L) {
            container.setOnClickListener(clickCallback);
        }

        if (setStartMargin) {
            ViewBindingsKt.setStartMargin(this.container, selectedDimension);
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
        // Replaces the initial -1 with only the full-refresh bit, which also falls inside the 0xc
        // mask, so the first pass sets both the listener and the margin.
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int clickId) {}

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 90 is the one setSelected reports through notifyPropertyChanged; any other id returns
        // false.
        if (90 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
