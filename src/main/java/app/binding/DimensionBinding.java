/*
 * Drives one view's top margin from the inherited Boolean flag: true picks the no_space dimension,
 * while false or null picks m_spacing, and the result is applied through
 * ViewBindingsKt.setTopMargin. setFlag, or setVariable with id 57, stores the value, marks bit 0x1
 * dirty and schedules a rebind, while invalidateAll marks bit 0x2. executeBindings takes a
 * snapshot of the flags and clears them under the lock, then recomputes the margin only when
 * either bit is set.
 */
package app.binding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding2.ViewBindingsKt;

import com.dorritor.my.catalogue.R;

public final class DimensionBinding extends FlagBinding {

    /**
     * Bit 0x1 means the flag changed and 0x2 means a full rebind; 0x4 and 0x8 are only ever set on
     * the local copy inside executeBindings, to record which branch was taken.
     */
    public long dirtyFlags;
    @NonNull
    public final View target;

    public DimensionBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private DimensionBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, bindingComponent);
        // Overwritten by invalidateAll at the end of this constructor.
        dirtyFlags = -1L;
        target = (View) bindings[0];
        target.setTag(null);
        // Registers this binding on the root view so the library can look it up from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void setFlag(Boolean a0) {
        this.flag = a0;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int opLocalFieldId, Object opLocalFieldObj, int opLocalFieldStatus) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsCopy = 0;
        synchronized (this) {
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0;
        }
        // Read after the snapshot, so a setFlag that lands during this pass still leaves its own
        // dirty bit behind for the next pass.
        Boolean ax = flag;
        float topMargin;

        if ((dirtyFlagsCopy & 0x3L) != 0) {
            // safeUnbox turns a null flag into false, so null gets the m_spacing margin.
            boolean axJavaLangBooleanUnboxed = ViewDataBinding.safeUnbox(ax);
            if ((dirtyFlagsCopy & 0x3L) != 0) {
                if (axJavaLangBooleanUnboxed) {
                    dirtyFlagsCopy |= 0x8L;
                } else {
                    dirtyFlagsCopy |= 0x4L;
                }
            }
            // read ax ? @dimen/no_space : @dimen/m_spacing
            Resources resources;
            int dimenId;
            if (axJavaLangBooleanUnboxed) {
                resources = target.getResources();
                dimenId = R.dimen.no_space;
            } else {
                resources = target.getResources();
                dimenId = R.dimen.m_spacing;
            }
            // Example: setFlag(true) leaves dirtyFlags at 0x1; 0x1 & 0x3 is nonzero, so the margin
            // becomes the no_space dimension in pixels.
            topMargin = resources.getDimension(dimenId);
        } else {
            // Never applied, because the setter below is skipped when neither bit is set.
            topMargin = 0.0f;
        }
        if ((dirtyFlagsCopy & 0x3L) != 0) {
            ViewBindingsKt.setTopMargin(target, topMargin);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (57 == variableId) {
            setFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
