/*
 * Binds a filter item whose only live binding is a click callback on its image view. Construction
 * maps four slots, two of them found by id through sViewsWithIds, then registers the binding on
 * the root and requests a full rebind with flag value 4. Each pass takes and clears the flags
 * under the lock. Only a pass with bit 4 set attaches the callback, and the binding accepts no
 * variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.listener.OnClickCallback;

public final class FilterItemBinding extends ImageBindingBase2 implements OnClickCallback.ClickHandler {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final OnClickCallback clickCallback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 2 and 3 follow the tagged slots 0 (root) and 1 (image), which is why mapBindings
        // is asked for four slots.
        sparseIntArray.put(R.id.item, 2);
        sViewsWithIds.put(R.id.filterName, 3);
    }

    public FilterItemBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FilterItemBinding(@NonNull View root, DataBindingComponent bindingComponent, Object[] mapBindings) {
        super(root, (ImageView) mapBindings[1], bindingComponent);
        ImageView imageView = (ImageView) mapBindings[1];
        TextView textView = (TextView) mapBindings[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[2];
        // Only the tagged slots have their layout tags cleared, because slots 2 and 3 were located
        // by id.
        this.imageView.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The id 1 identifies this callback when it reaches onClick.
        this.clickCallback = new OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The constructor leaves the flags at 4, so the first pass sets the listener. A pass
        // without bit 4 leaves the listener as it was.
        if ((j & 4) != 0) {
            this.imageView.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void onClick(View view, int id) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
