/*
 * Binds one string label to a text view of its layout. setLabel() stores the text, sets bit 1 and
 * requests a rebind. executeBindings() takes the bits under the lock and writes the label when bit
 * 1 or the first-pass bit is set. No observables are registered, so the label changes only through
 * setLabel() or setVariable().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SectionHeaderBinding extends SectionHeaderBindingBase {

    /**
     * Maps the ids img_bar, divider and items to view slots 2, 3 and 4 for mapBindings().
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.img_bar, 2);
        viewIdToIndex.put(R.id.divider, 3);
        viewIdToIndex.put(R.id.items, 4);
    }

    public long dirtyFlags;

    public SectionHeaderBinding(@NonNull View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, viewIdToIndex));
    }

    private SectionHeaderBinding(View view, DataBindingComponent component, Object[] array) {
        // Slot 4 is the recycler view and slot 1 is the label text passed to the base class.
        super(component, view,
            (RecyclerView) array[4],
            (TextView) array[1]);
        View barView = (View) array[3];
        ImageView img = (ImageView) array[2];
        // Starts with all bits set; invalidateAll() at the end replaces that with bit 2.
        dirtyFlags = -1;
        ((LinearLayout) array[0]).setTag(null);
        labelText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String labelValue;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        labelValue = this.label;
        // Mask 3 covers bit 1 from setLabel and bit 2 from invalidateAll(), so the first pass binds the label
        // even if it was never set.
        if ((dirty & 3L) != 0L) {
            TextViewBindingAdapter.setText(labelText, labelValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int j) {
        // With no observables there is nothing to mark dirty.
        return false;
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(198);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 198 is accepted; any other id returns false and leaves the label unchanged.
        if (198 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
