/*
 * Concrete binding for a section block: a ConstraintLayout with a title text and a RecyclerView.
 * It has no variables, so invalidateAll's bit 2 is its only flag source. Each pass after an
 * invalidate sets the title text to null through TextViewBindingAdapter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SectionsBinding3 extends TextLayoutBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Only the sections list is found by id, in slot 2; slots 0 and 1, the layout and the
        // title, come from their tags.
        viewIds.put(R.id.sections, 2);
    }

    public SectionsBinding3(@NonNull View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 3, null, viewIds));
    }

    private SectionsBinding3(@NonNull View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        // The RecyclerView is cast from its slot but not kept on this binding.
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        this.layout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            return !(dirtyFlags == 0L);
        }
    }

    @Override
    public final void executeBindings() {
        long dirty = 0L;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Mask 3 covers bits 1 and 2. After invalidateAll, dirty is 2 and 2 & 3 = 2, so the title
        // is cleared; a pass with no bits set leaves the title untouched.
        if ((dirty & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, null);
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
