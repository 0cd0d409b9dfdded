/*
 * Shows one text value from a product detail view model: the model's backInStockState observable
 * holds a ProductMaterialBusinessModel whose L1 id is written into textView. Bit 2 marks a new
 * model, bit 1 a change inside the observable and bit 4 a full refresh, and any of them reruns the
 * text update. Each pass registers a listener on the current model's observable, and the library
 * routes its changes to onFieldChange, which sets bit 1 so the next pass re-reads the value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.product.ProductMaterialBusinessModel;
import app.product5.ProductDetailViewModel2;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProductMaterialBinding2 extends TextItemBinding {

    /**
     * Slots 2 to 4 of the mapBindings array come from these ids; the constructor reads only slots
     * 0 and 1.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * The -1 start value is replaced by 4 in the constructor's invalidateAll call.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.headerText, 2);
        viewIdMap.put(R.id.product_material_id_label, 3);
        viewIdMap.put(R.id.divider, 4);
    }

    public ProductMaterialBinding2(@NonNull View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private ProductMaterialBinding2(@NonNull View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, (TextView) bindings[1], bindingComponent);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and reset under one lock, so a change flagged during the bind triggers a
            // later pass.
            this.dirtyFlags = 0;
        }
        ProductDetailViewModel2 model = this.model;
        String l1Id = null;
        ProductMaterialBusinessModel material = null;
        ObservableField backInStockState = null;
        if ((dirtyFlags & 7) != 0L) {
            if (model != null) {
                backInStockState = model.backInStockState;
            }
            // Registration slot 0 is the variableId onFieldChange receives; re-registering on
            // every pass moves the listener to the field of a newly set model.
            updateRegistration(0, backInStockState);
            if (backInStockState != null) {
                // The value is cast to ProductMaterialBusinessModel; a null model, field or value
                // leaves l1Id null, so the text is set to null.
                material = (ProductMaterialBusinessModel) backInStockState.get();
            }
            if (material != null) {
                l1Id = material.getL1Id();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(textView, l1Id);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object localFieldObject, int localFieldId) {
        switch (variableId) {
            // Slot 0 is the only registration made, so other ids fall through to false.
            case 0:
                return onChangeModelBackInStockState((ObservableField) localFieldObject, localFieldId);
        }
        return false;
    }

    private boolean onChangeModelBackInStockState(ObservableField modelBackInStockState, int localFieldId) {
        // localFieldId 0 sets bit 1 and returns true, which lets the library schedule a rebind;
        // other ids are ignored.
        switch (localFieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setModel(ProductDetailViewModel2 material) {
        // Bit 2 makes the next pass read this model's field and move the listener to it.
        this.model = material;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (207 == variableId) {
            setModel((ProductDetailViewModel2) variable);
            return true;
        }
        return false;
    }
}
