/*
 * Binds a layout of two RecyclerViews under a root ConstraintLayout: an image-and-text list and an
 * indicator. The public constructor maps three slots through IMAGE_TEXT_VIEW_IDS. The private
 * constructor passes slot 1 and then slot 2 to the superclass, clears the root's tag and stores
 * itself on the root. No variables or observed fields exist, so the only state is the dirty flag,
 * which invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageTextIndicatorBinding extends TwoListBinding {

    /**
     * image_text_recyclerview fills slot 1 and recyclerViewIndicator fills slot 2; both are cast
     * to RecyclerView.
     */
    public static final SparseIntArray IMAGE_TEXT_VIEW_IDS = new SparseIntArray();

    static {
        IMAGE_TEXT_VIEW_IDS.put(R.id.image_text_recyclerview, 1);
        IMAGE_TEXT_VIEW_IDS.put(R.id.recyclerViewIndicator, 2);
    }

    public long dirtyFlags = -1L;

    public ImageTextIndicatorBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, IMAGE_TEXT_VIEW_IDS));
    }

    // Receives the layout's views, mapped once by the public constructor.
    private ImageTextIndicatorBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
              (RecyclerView) bindings[1],
              (RecyclerView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int field) {
        // No observed fields exist, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted; every call returns false.
        boolean variableSet = false;
        return variableSet;
    }
}
