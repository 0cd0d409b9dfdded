/*
 * Binds a layout holding a RecyclerView and a ConstraintLayout root whose visibility follows the
 * Boolean in mSelected. setSelected, or setVariable with id 209, stores the value, marks bit 0x4
 * and requests a rebind. executeBindings then animates the root in or out.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewBindingsKt;
import app.product5.ProductDetailViewModel2;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;

public final class RecyclerBinding4 extends SelectableListBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Bits: 0x4 selected changed, 0x10 full invalidation; during a pass, 0x20 and 0x40 record
     * whether the selection is non-null or null.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout root;

    static {
        // Index 3 is handed to the base class as the RecyclerView, and index 2 is looked up but
        // gets no binding.
        sViewIds.put(R.id.textView, 2);
        sViewIds.put(R.id.recycler_view, 3);
    }

    public RecyclerBinding4(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewIds));
    }
    private RecyclerBinding4(@NonNull View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (RecyclerView) bindings[3], bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.root = (ConstraintLayout) bindings[1];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, and the mask 0x14 includes it, so the first pass applies the
                // current selection and hides the root while the selection is still null.
                mDirtyFlags = 0x10L;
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
    public final void setItems(ProductDetailViewModel2 Items) {
    }
    @Override
    public final void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = this.mSelected;
        long selectedDirtyFlags = dirtyFlags & 0x14L;
        boolean rootVisible = false;
        boolean selectedIsNull;

        if (selectedDirtyFlags != 0) {
            selectedIsNull = selected == null;
            if (selectedDirtyFlags != 0) {
                if(selectedIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        } else {
            selectedIsNull = false;
        }
        long bindFlags = dirtyFlags & 0x14L;
        // a null selection keeps the view hidden
        if (bindFlags != 0 && !selectedIsNull) {
            // For example, setSelected(true) sets 0x4, the selection is not null, rootVisible
            // becomes true and the root animates in; setSelected(false) hides it.
            rootVisible = selected;
        }
        // batch finished

        if (bindFlags != 0) {
            ViewBindingsKt.animateVisibility(this.root, rootVisible, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 209 is accepted; any other id returns false.
        if (209 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
