/*
 * Maps the cell's root, its constraint layout and its title view, and writes only the caption into
 * the title. The rating, product, favorite and callback setters store their values without
 * requesting a rebind, so a change to them shows nothing until the caption changes or a full
 * rebind runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cms.layout.PropertyHolder;
import app.search3.ProductListViewModel2;
import com.dorritor.my.catalogue.R;

/**
 * Binding for cell_bottom_link_text: the caption is the link text. Dirty bits: 1 caption, 2 full
 * rebind; the other variables are held for the code that reads them.
 */
public final class CellBottomLinkTextBinding extends BaseProductBinding {

    /**
     * Maps view ids to binding slots: root_layout goes to slot 1 and title_view to slot 2, and the
     * private constructor casts those slots. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.title_view, 2);
    }

    public long mDirtyFlags = -1L;

    public CellBottomLinkTextBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // There are 3 slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CellBottomLinkTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the root, the title view, the layout and then the component,
        // so slots 2 and 1 are passed in that order.
        super(root, (TextView) bindings[2], (ConstraintLayout) bindings[1], bindingComponent);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setter that runs during the bind
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The mask 3 covers the caption bit and the full-rebind bit. For example, after
        // invalidateAll the flags are 2, and 2 & 3 = 2, so the title is set from whatever caption
        // holds, including null.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(titleView, caption);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending caption bit; the full-rebind bit
            // covers it anyway.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so variables can only be set through the typed setters.
        return false;
    }

    @Override
    public void setCaption(@Nullable String caption) {
        this.caption = caption;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setRating(@Nullable Float rating) {
        // Sets no dirty bit and requests no rebind, so a new rating changes no view here.
        this.rating = rating;
    }

    @Override
    public void setProduct(@Nullable PropertyHolder product) {
        this.product = product;
    }

    @Override
    public void setFavorite(@Nullable Boolean favorite) {
        this.favorite = favorite;
    }

    @Override
    public void setCallback(@Nullable ProductListViewModel2 callback) {
        this.callback = callback;
    }
}
