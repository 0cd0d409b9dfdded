/*
 * setItem stores the TextLayoutData in the inherited item field, sets bit 1 and asks for a rebind.
 * executeBindings then reads the item and copies its children into the label, or clears the label
 * when the item is null. setViewModel only stores the value, so executeBindings never reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cms.layout.TextLayoutData;
import app.product5.ProductDetailViewModel2;
import com.dorritor.my.catalogue.R;

/**
 * Binding for cell_regional_promotion_item: the label shows the item's text. Dirty bits: 1 item,
 * 2 full rebind; the view model is held for the code that reads it.
 */
public final class TextStyleBinding extends SingleTextBinding6 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the label view in slot 1; the constructor casts that slot to TextView and hands it
        // to the base class.
        sViewsWithIds.put(R.id.label, 1);
    }

    @Nullable
    protected ProductDetailViewModel2 mViewModel;

    /**
     * The initializer runs before the constructor body, where invalidateAll replaces -1 with 2.
     */
    public long mDirtyFlags = -1L;

    public TextStyleBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 2 slots: the root at index 0 and the label at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TextStyleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Mask 3 covers both bits. After invalidateAll the flags are 2, and 2 & 3 = 2, so the
        // label is set. After only setItem they are 1, and 1 & 3 = 1.
        if ((dirtyFlags & 3L) != 0L) {
            TextLayoutData item = this.item;
            TextViewBindingAdapter.setText(label, item != null ? item.children : null);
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
        return false;
    }

    @Override
    public void setItem(@Nullable TextLayoutData item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ProductDetailViewModel2 viewModel) {
        // No dirty bit and no requestRebind, so a new view model does not refresh the label.
        this.mViewModel = viewModel;
    }

    @Override
    public ProductDetailViewModel2 getViewModel() {
        return mViewModel;
    }
}
