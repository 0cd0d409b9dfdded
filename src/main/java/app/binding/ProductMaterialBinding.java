/*
 * Binds a product-material section: a name label, a container whose visibility comes from a count,
 * and material, size, free-text and label rows read from the item's observable productMaterial
 * field and its product detail. Each setter ORs one bit into dirtyFlags (0x2 label, 0x4 count, 0x8
 * item), a change of the observed field sets 0x1 through onFieldChange, and invalidateAll sets
 * 0x10. executeBindings snapshots and clears these bits, adds extra bits to its local copy to
 * record which branch a value took, and updates only the views whose inputs changed.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import app.product.ProductMaterialBusinessModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.ViewBindingsKt;
import app.product5.ProductDetailViewModel2;
import app.product6.ProductDetail;

public final class ProductMaterialBinding extends DetailTextBinding3 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three views are located only by id, at slots 9 to 11 of the twelve-slot array; the
        // constructor casts slots 0 to 8.
        sViewsWithIds.put(R.id.product_material_id_label, 9);
        sViewsWithIds.put(R.id.product_material_others, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout container;

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during the pass stay pending for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String label = this.label;
        Integer count = this.count;
        ProductDetailViewModel2 item = this.item;

        // The Integer count is used directly as a View visibility value; a null count unboxes to
        // 0, which is View.VISIBLE.
        int containerVisibility = (dirtyFlags & 0x14L) != 0L ? ViewDataBinding.safeUnbox(count) : 0;

        // 0x19 covers the observed field, the item and a full refresh, which are the inputs of
        // every productMaterial value.
        long dirtyFlagsMasked = dirtyFlags & 0x19L;
        String sizeInformation;
        String materialInformation;
        String freeInformation;
        boolean manufacturerEmpty;
        boolean sizeVisible;
        String materialLabel;
        boolean hasMaterialLabel;
        if (dirtyFlagsMasked != 0L) {
            ObservableField productMaterialField;
            if (item != null) {
                productMaterialField = item.productMaterial;
            } else {
                productMaterialField = null;
            }
            // Registers the current field under local id 0, so a later change arrives in
            // onFieldChange and sets bit 0x1 again.
            updateRegistration(0, productMaterialField);
            ProductMaterialBusinessModel product;
            if (productMaterialField != null) {
                product = (ProductMaterialBusinessModel) productMaterialField.get();
            } else {
                product = null;
            }

            String manufacturerInformation;
            if (product != null) {
                manufacturerInformation = product.getManufacturerInformation();
                sizeInformation = product.getSizeInformation();
                materialInformation = product.materialInformation;
                freeInformation = product.getFreeInformation();
            } else {
                sizeInformation = null;
                freeInformation = null;
                manufacturerInformation = null;
                materialInformation = null;
            }

            manufacturerEmpty = TextUtils.isEmpty(manufacturerInformation);
            boolean sizeEmpty = TextUtils.isEmpty(sizeInformation);
            // Local bits record the manufacturer branch: 0x40 when it is empty and 0x20 otherwise;
            // only 0x40 lets free information be considered below.
            if (dirtyFlagsMasked != 0L) {
                if (manufacturerEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            sizeVisible = !sizeEmpty;

            // The material label comes from productDetail, which only the item or a full refresh
            // can change, so a lone field change (0x1) skips it.
            long detailFlagsMasked = dirtyFlags & 0x18L;
            if (detailFlagsMasked != 0L) {
                ProductDetail productDetail;
                if (item != null) {
                    productDetail = item.productDetail;
                } else {
                    productDetail = null;
                }
                if (productDetail != null) {
                    materialLabel = productDetail.materialLabel;
                } else {
                    materialLabel = null;
                }
                hasMaterialLabel = !TextUtils.isEmpty(materialLabel);
                if (detailFlagsMasked != 0L) {
                    if (hasMaterialLabel) {
                        // 0x400 marks a present material label, the only case in which compact
                        // mode is read below.
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                materialLabel = null;
                hasMaterialLabel = false;
            }
        } else {
            sizeInformation = null;
            freeInformation = null;
            sizeVisible = false;
            manufacturerEmpty = false;
            materialInformation = null;
            materialLabel = null;
            hasMaterialLabel = false;
        }

        boolean showFreeInformation;
        if ((dirtyFlags & 0x40L) != 0L) {
            showFreeInformation = !TextUtils.isEmpty(freeInformation);
        } else {
            showFreeInformation = false;
        }

        boolean compactMode;
        boolean notCompact;
        if ((dirtyFlags & 0x400L) != 0L) {
            if (item != null) {
                compactMode = item.isCompactMode();
            } else {
                compactMode = false;
            }
            notCompact = !compactMode;
        } else {
            compactMode = false;
            notCompact = false;
        }

        // Example: an empty manufacturer with non-empty free information sets 0x40, then
        // showFreeInformation is true, then 0x100 is set; any manufacturer text forces it false
        // and sets 0x80.
        long freeInformationFlags = dirtyFlags & 0x19L;
        if (freeInformationFlags != 0L) {
            // Free information is only shown when there is no manufacturer information.
            if (!manufacturerEmpty) {
                showFreeInformation = false;
            }
            if (freeInformationFlags != 0L) {
                if (showFreeInformation) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            showFreeInformation = false;
        }

        long materialLabelFlags = dirtyFlags & 0x18L;
        boolean materialLabelVisible;
        // The label and its companion size view show only when a label exists and the item is not
        // in compact mode.
        if (materialLabelFlags != 0L && hasMaterialLabel) {
            materialLabelVisible = notCompact;
        } else {
            materialLabelVisible = false;
        }

        // When free information is shown (0x100), compact mode is read from the item, and a null
        // item counts as not compact.
        boolean freeInformationAllowed = (dirtyFlags & 0x100L) != 0L
                ? !(item != null ? item.isCompactMode() : compactMode) : notCompact;
        long materialFlags = dirtyFlags & 0x19L;
        // All three conditions must hold; for example free text with an empty manufacturer still
        // stays hidden when the item is in compact mode.
        boolean freeInformationVisible = materialFlags != 0L && showFreeInformation && freeInformationAllowed;

        if ((dirtyFlags & 0x12L) != 0L) {
            ViewBindingsKt.setHtmlText(this.nameView, label);
        }

        if ((dirtyFlags & 0x14L) != 0L) {
            this.container.setVisibility(containerVisibility);
        }

        // Skipped on a lone field change, so the label views keep their values instead of taking
        // the null defaults set above.
        if (materialLabelFlags != 0L) {
            ViewBindingsKt.setHtmlText(this.codeView, materialLabel);
            ViewBindingsKt.animateVisibility(this.codeView, materialLabelVisible, null, null);
            ViewBindingsKt.animateVisibility(this.sizeView, materialLabelVisible, null, null);
        }

        // priceView gets the material text as plain text while the other rows go through
        // setHtmlText; descView's visibility follows the size text.
        if (materialFlags != 0L) {
            ViewBindingsKt.setHtmlText(this.colorView, freeInformation);
            ViewBindingsKt.animateVisibility(this.colorView, freeInformationVisible, null, null);
            TextViewBindingAdapter.setText(this.priceView, materialInformation);
            ViewBindingsKt.setHtmlText(this.stockView, sizeInformation);
            ViewBindingsKt.animateVisibility(this.stockView, sizeVisible, null, null);
            ViewBindingsKt.animateVisibility(this.descView, sizeVisible, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit, which falls inside every input mask tested in
            // executeBindings.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(174);
        requestRebind();
    }

    @Override
    public final void setItem(ProductDetailViewModel2 item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemProductMaterial((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemProductMaterial(ObservableField field, int fieldId) {
        // Only a fieldId of 0 marks the binding dirty; other ids return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public ProductMaterialBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12,
                null, sViewsWithIds));
    }

    private ProductMaterialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[2],
                (TextView) bindings[6], (TextView) bindings[8],
                (TextView) bindings[5], (TextView) bindings[4]);
        this.nameView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // The container is slot 7 and is kept here, since the parent takes only the seven text
        // views.
        this.container = (ConstraintLayout) bindings[7];
        this.container.setTag(null);
        this.codeView.setTag(null);
        this.sizeView.setTag(null);
        this.colorView.setTag(null);
        this.priceView.setTag(null);
        this.stockView.setTag(null);
        this.descView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter sends to notifyPropertyChanged; unknown ids return
        // false.
        if (26 == variableId) {
            setLabel((String) variable);
        }
        else if (174 == variableId) {
            setCount((Integer) variable);
        }
        else if (207 == variableId) {
            setItem((ProductDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
