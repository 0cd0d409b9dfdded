/*
 * Supplies the view references and variable setters of its CategoryListBinding3 base for a filter
 * row. Each setter stores its value in the base field, sets its own dirty bit (1 for the item
 * list, 2 for the header item) and requests a rebind, while invalidateAll sets bit 4.
 * executeBindings binds no expression and only clears the flags, so the values reach the views
 * only through code that reads them from the base.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.product.viewmodel.RenleRiaFilterStore;
import app.product.viewmodel.RenleRiaViewModel;
import com.dorritor.my.catalogue.R;

/**
 * Binding for view_style_hint_list_filter, typed as the CategoryListBinding3 its filter row casts to.
 */
public final class FilterChipsBinding extends CategoryListBinding3 {

    public long mDirtyFlags = -1L;

    public FilterChipsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots and no id table: the root is at 0 and four child views are at 1 to 4, all
        // found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private FilterChipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 go to the base as the text, constraint layout, image and recycler views, in
        // that order.
        super(bindingComponent, root, (TextView) bindings[1], (ConstraintLayout) bindings[2], (ImageView) bindings[3], (RecyclerView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        // Tags the root with this binding so it can be found from the view; the setTag(null) calls
        // above drop the markers mapBindings used.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public void setItemList(@Nullable RenleRiaViewModel value) {
        this.itemList = value;
        synchronized (this) {
            // With bit 4 pending from construction, calling setItemList and then setHeaderItem
            // leaves the flags at 7 until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setHeaderItem(@Nullable RenleRiaFilterStore value) {
        this.headerItem = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }
}
