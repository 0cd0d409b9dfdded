/*
 * Shows or hides a progress bar from one Boolean flag. setFlag, and setLoading which forwards to
 * it, store the value and set dirty bit 0x1. executeBindings unboxes the flag and passes it, with
 * two integer arguments, to ViewBindingsKt.animateVisibility on the progress bar. The guideline is
 * mapped by id only and no field keeps it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;

public final class ProgressGuidelineBinding extends ToggleFlagBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // The guideline takes slot 2 of the 3-slot bindings array.
        VIEW_IDS.put(R.id.guideline, 2);
    }
    // views
    @NonNull
    public final ProgressBar progressBar;

    public ProgressGuidelineBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }
    private ProgressGuidelineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The progress bar is kept in this class's own field rather than passed to the base
        // constructor.
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside mask 0x3, so a full pass reaches the visibility call.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setFlag(java.lang.Boolean Flag) {
        this.mFlag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 150 is also the id setVariable routes to setFlag.
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, field changes never need handling.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean flagB = false;
        java.lang.Boolean flag = mFlag;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox maps a null flag to false, which hides the bar.
                flagB = safeUnbox(flag);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The check uses the same 0x3 mask as the read above, so flagB here always holds
                // the value just unboxed.
                ViewBindingsKt.animateVisibility(this.progressBar, flagB, java.lang.Integer.valueOf(300), java.lang.Integer.valueOf(200));
        }
    }
    // bits: 0x1 flag, 0x2 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 150 is accepted. Other ids report false.
        if (150 == variableId) {
            setFlag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /** The including layout's loading state is this layout's flag. */
    public void setLoading(java.lang.Boolean loading) {
        // Forwarding means loading shares mFlag, bit 0x1 and notification id 150 with the flag.
        setFlag(loading);
    }
}
