/*
 * Shows one string resource in a TextView inside a ConstraintLayout. setPosition, or setVariable
 * with id 121, stores the resource id, marks bit 0 and schedules a pass. executeBindings then
 * writes the text with setText(int), and invalidateAll marks bit 1, so either bit triggers the
 * write.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SizeLabelBinding extends LabelBinding4 {
    /**
     * Bit 0 is the position and bit 1 a full invalidation; the constructor's invalidateAll
     * replaces the initial -1 with 2.
     */
    public long pendingFlags = -1L;

    public SizeLabelBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private SizeLabelBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, (TextView) bindings[1], (ConstraintLayout) bindings[0], bindingComponent);
        this.labelView.setTag(null);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // setText(int) treats position as a string resource id, so position must name a string
        // resource.
        int textId = this.position;
        if ((flags & 3L) != 0L) {
            this.labelView.setText(textId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setPosition(int i) {
        this.position = i;
        synchronized (this) {
            this.pendingFlags |= 1L;
        }
        notifyPropertyChanged(121);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (121 == variableId) {
            // The value must be a non-null Integer; the cast unboxes it.
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
