/*
 * Wraps a filter layout of gender, category and sub-category spinners with their labels, icons and
 * containers. The public constructor asks ViewDataBinding.mapBindings for ten view slots, placing
 * each view by its resource id through the static table. The private constructor then hands the
 * slots on in the superclass's parameter order rather than slot order. The remaining methods only
 * track whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * No variables are bound here. executeBindings() only clears the flags, and the views go to the superclass.
 */
public final class CategoryFilterBinding extends FilterSpinnerBinding {
    /**
     * Maps a view's resource id to its slot in the array that mapBindings returns; slot 0 is not
     * in the table and is read as the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.spinner_gender, 1);
        sViewsWithIds.put(R.id.label_category, 2);
        sViewsWithIds.put(R.id.spinner_category_layout, 3);
        sViewsWithIds.put(R.id.spinner_category, 4);
        sViewsWithIds.put(R.id.spinner_category_drop_down_icon, 5);
        sViewsWithIds.put(R.id.spinner_category_hint, 6);
        sViewsWithIds.put(R.id.spinner_sub_category_layout, 7);
        sViewsWithIds.put(R.id.spinner_subcategory, 8);
        sViewsWithIds.put(R.id.spinner_sub_category_drop_down_icon, 9);
    }

    public CategoryFilterBinding(@NonNull final View root, final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private CategoryFilterBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The superclass takes the slots in the order 2, 4, 5, 6, 3, 1, 7, 8, so each cast must
        // match the view type at that slot.
        super(bindingComponent, root, (TextView) bindings[2], (Spinner) bindings[4], (ImageView) bindings[5],
                (TextView) bindings[6], (RelativeLayout) bindings[3], (Spinner) bindings[1],
                (RelativeLayout) bindings[7], (Spinner) bindings[8]);
        // Starts with every bit set; invalidateAll() right below replaces this with 1 and
        // schedules the first pass.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object)null);
        // Stores this binding on the root view under the dataBinding key, so the binding can be
        // looked up from the view later.
        root.setTag(R.id.dataBinding, (Object)this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
