package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.product.ProductMaterialBusinessModel;
import app.product5.ProductDetailViewModel2;

import com.dorritor.my.catalogue.R;

/**
 * Shows the l1Id of the material held in the view model's backInStockState. Bits: 1 is a state
 * change, 2 is a new model, 4 is a full rebind.
 */
public final class ProductMaterialBinding2 extends TextItemBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.ResourceIds.headerText, 2);
        viewIdMap.put(R.ResourceIds.product_material_id_label, 3);
        viewIdMap.put(R.ResourceIds.divider, 4);
    }

    public ProductMaterialBinding2(@NonNull View view, h1.f_2 bindingComponent) {
        // Five slots: 0 is the root, 1 the text view, and 2 to 4 the ids mapped above, which are
        // not kept as fields.
        Object[] bindings = h1.v_2.b0(bindingComponent, view, 5, null, viewIdMap);
        super(view, (TextView) bindings[1], bindingComponent);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        textView.setTag(null);
        view.setTag(R.ResourceIds.dataBinding, this);
        Z();
    }

    @Override
    public final void C() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductDetailViewModel2 model = this.model;
        String l1Id = null;
        ProductMaterialBusinessModel material = null;
        h1.o_2 backInStockState = null;
        // Mask 7 covers all three bits, so any change rebinds the text.
        if ((dirtyFlags & 7) != 0L) {
            if (model != null) {
                backInStockState = model.backInStockState;
            }
            // Called even when the state is null. The 0 is the same id that d0 dispatches on.
            k0(0, backInStockState);
            // A null model, state or material leaves the text null.
            if (backInStockState != null) {
                // The held value must be a ProductMaterialBusinessModel or null. Any other type
                // fails this cast.
                material = (ProductMaterialBusinessModel) backInStockState.b;
            }
            if (material != null) {
                l1Id = material.l1Id;
            }
        }
        if ((dirtyFlags & 7) != 0) {
            i1.i_2.c(textView, l1Id);
        }
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void Z() {
        synchronized (this) {
            // Bit 4 is in mask 7, so the next pass rebinds the text.
            dirtyFlags = 4;
        }
        f0();
    }

    @Override
    public final boolean d0(Object localFieldObject, int variableId, int localFieldId) {
        switch (variableId) {
            case 0:
                return onChangeModelBackInStockState((h1.o_2) localFieldObject, localFieldId);
        }
        return false;
    }

    /**
     * A change reported as field 0 raises bit 1 so the next pass rereads the state. Other field
     * ids are ignored.
     */
    private boolean onChangeModelBackInStockState(h1.o_2 modelBackInStockState, int localFieldId) {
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
    public final void setMaterial(ProductDetailViewModel2 material) {
        this.model = material;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        o(207);
        f0();
    }
}
