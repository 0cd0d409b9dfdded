/*
 * Concrete binding for a product row with an image, a name text and a price view inside a
 * constraint layout. The views are located through an id-to-slot table but not kept in fields or
 * bound, so the class only tracks a pending-rebind flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProductItemBinding5 extends BaseNestedBinding {

    /**
     * Maps view ids to mapBindings slots 1 to 3; slot 0 is the root, giving the four slots
     * requested in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.productImage, 1);
        sViewsWithIds.put(R.id.name_textView, 2);
        sViewsWithIds.put(R.id.priceView, 3);
    }

    public ProductItemBinding5(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ProductItemBinding5(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        // The casts check each slot's view type at construction; a layout whose views have other
        // types throws ClassCastException here.
        TextView nameText = (TextView) bindings[2];
        PriceView priceView = (PriceView) bindings[3];
        ImageView productImage = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only clears the flags set by invalidateAll().
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object localFieldObject, int state) {
        // No observable fields are registered, so no field change marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
