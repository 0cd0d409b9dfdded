/*
 * Concrete binding for a list layout with a linear layout, a recycler view and a constraint layout
 * whose visibility follows a count. setCount stores the value, sets bit 0x1 and schedules a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock and, when either bit is set, animates container2's visibility to true for a positive count
 * and to false otherwise.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;
import app.binding2.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RecyclerBinding17 extends ListContainerBinding {

    /**
     * The recycler view is found by id and goes to slot 2 of the view array.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.recycler_view, 2);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout container2;

    public RecyclerBinding17(@NonNull View root, DataBindingComponent component) {
        // Three slots: 0 the linear layout, 1 container2, 2 the recycler view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, VIEW_ID_MAP));
    }

    private RecyclerBinding17(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (LinearLayout) bindings[0], (RecyclerView) bindings[2]);
        this.container.setTag(null);
        this.container2 = (ConstraintLayout) bindings[1];
        this.container2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer count = this.count;
        // Mask 3 covers bit 0x2 from invalidateAll() and bit 0x1 from setCount. So both the first pass and
        // every count change reapply visibility.
        long countFlags = dirtyFlags & 3L;
        boolean countGt0 = false;
        // safeUnbox turns a null count into 0, so null hides the container just as 0 does.
        // Example: count 3 gives true, and 0, -1 or null give false.
        if (countFlags != 0L && ViewDataBinding.safeUnbox(count) > 0) {
            countGt0 = true;
        }
        if (countFlags != 0L) {
            ViewBindingsKt.animateVisibility(this.container2, countGt0, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so bit 0x1 from an earlier setCount is dropped, but
            // visibility is still applied from the stored count.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void setCount(Integer count) {
        // The value is stored before the flag is set, so the next executeBindings() reads the new count.
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 11 is the property id for count, the same id that setVariable matches.
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            // A value that is not an Integer makes this cast throw ClassCastException; null passes
            // and is treated as 0.
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
