/*
 * Binds two icons and a text view to a ProductPldItem, a Boolean selection flag and a
 * ProductDetailViewModel2. Each setter, and each change to the view model's selectedModelState
 * field, ORs in a dirty bit and schedules a rebind. executeBindings() then reads only the inputs
 * those bits need and writes only the views that depend on them. The left icon shows for an
 * unavailable item that is not selected. The right icon shows, with white text, when the selected
 * model's code equals the item's code.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.binding2.ViewBindingsKt;
import app.product6.ProductPldItem;
import app.product5.ProductDetailViewModel2;

import com.dorritor.my.catalogue.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits are 0x1 selectedModelState, 0x2 data, 0x4 selected, 0x8 product and 0x10 full rebind.
 * Bits from 0x20 upward are set only in the local copy inside executeBindings(), to pick branches.
 */
public final class BaseLayoutBinding extends IconToggleBinding {
    /**
     * Maps the baseLayout id to slot 4, so mapBindings() finds that view by id rather than by a
     * layout tag; slot 4 is not passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.baseLayout, 4);
    }


    public BaseLayoutBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BaseLayoutBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Slots 0 to 3 were found through their layout tags, so each tag is cleared once the view
        // is held.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.countView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, after every view field is assigned, so the first scheduled pass sees all
        // views together with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 16 is 0x10, which every mask in executeBindings() contains, so the first pass binds all views.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setData(ProductPldItem Data) {
        // The field is written before its bit is set, so a pass that sees 0x2 also reads the new
        // item. The ids 103, 108 and 207 that these setters notify are the ones setVariable()
        // dispatches on.
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }
    @Override
    public final void setSelected(java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
        requestRebind();
    }
    @Override
    public final void setProduct(ProductDetailViewModel2 Product) {
        this.product = Product;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one executeBindings() passes Product.selectedModelState to.
                return onChangeProductSelectedModelState((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductSelectedModelState(ObservableField Product_selectedModelState, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set() reports. Returning true
        // asks the library for a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock. A change that arrives while views are being
        // written then sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductPldItem Data = this.data;
        java.lang.Boolean Selected = this.selected;
        ProductDetailViewModel2 Product = this.product;
        boolean isSelected = false;
        boolean dataNotAvailable;
        java.lang.String DataNameValue;

        // 0x16 is data, selected or full rebind, which are the inputs behind the left icon. A null
        // item counts as unavailable and so sets 0x400.
        if ((dirtyFlags & 0x16L) != 0) {

                // read !Data.available
                dataNotAvailable = !(Data != null ? Data.isAvailable() : false);
                if (dataNotAvailable) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // The name is read only when the item changed or on a full rebind. A change to
                // selected alone leaves DataNameValue null, and the 0x12 mask below then skips its
                // setText.
                if ((dirtyFlags & 0x12L) != 0 && Data != null) {
                    // read Data.name
                    DataNameValue = Data.getName();
                }
                else {
                    DataNameValue = null;
                }
        }
        else {
            dataNotAvailable = false;
            DataNameValue = null;
        }

        boolean productCartEnable;
        ProductPldItem ProductSelectedModelStateGet;
        boolean productSelectedModelStateGet5;
        // 0x1b is selectedModelState, data, product or full rebind, the inputs of the code match
        // and the text colour. 0x4 is left out because the selection flag plays no part here.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read Product.cartEnabled
                productCartEnable = (dirtyFlags & 0x18L) != 0 && Product != null ? Product.isCartEnabled : false;

                ObservableField ProductSelectedModelState1 = null;
                if (Product != null) {
                    // read Product.selectedModelState
                    ProductSelectedModelState1 = Product.selectedModelState;
                }
                // Runs even with a null Product, so slot 0 follows the field of whichever view
                // model is current, and its changes reach onFieldChange().
                updateRegistration(0, ProductSelectedModelState1);

                if (ProductSelectedModelState1 != null) {
                    // read Product.selectedModelState.get()
                    ProductSelectedModelStateGet = (ProductPldItem) ProductSelectedModelState1.get();
                }
                else {
                    ProductSelectedModelStateGet = null;
                }
                productSelectedModelStateGet5 = (ProductSelectedModelStateGet != null);

                if (productSelectedModelStateGet5) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        else {
            productCartEnable = false;
            productSelectedModelStateGet5 = false;
            ProductSelectedModelStateGet = null;
        }

        boolean productSelectedModelStateGet3;
        // If either code is null the match is false. Example: "A1" against "A1" gives true, and
        // "A1" against "A2" gives false.
        if ((dirtyFlags & 0x100L) != 0) {
                java.lang.String ProductSelectedModelStateGetCode = null;
                if (ProductSelectedModelStateGet != null) {
                    // read Product.selectedModelState.get().code
                    ProductSelectedModelStateGetCode = ProductSelectedModelStateGet.getCode();
                }
                // read Data.code
                java.lang.String DataCodeValue = Data != null ? Data.getCode() : null;
                if (ProductSelectedModelStateGetCode != null && DataCodeValue != null) {
                    // read Product.selectedModelState.get().code.contentEquals(Data.code)
                    productSelectedModelStateGet3 = ProductSelectedModelStateGetCode.contentEquals(DataCodeValue);
                }
                else {
                    productSelectedModelStateGet3 = false;
                }
        }
        else {
            productSelectedModelStateGet3 = false;
        }

        // read !safeUnbox(Selected)
        boolean notSelected = (dirtyFlags & 0x400L) != 0 ? !ViewDataBinding.safeUnbox(Selected) : false;

        int selectedTextColor;
        if ((dirtyFlags & 0x1bL) != 0) {
                if (!productSelectedModelStateGet5) {
                    productSelectedModelStateGet3 = false;
                }
                // Without a selected model the match was just forced to false. A match picks
                // primary_white and a miss picks primary_black, and the same flag drives the right
                // icon below.
                dirtyFlags |= productSelectedModelStateGet3 ? 0x40L : 0x20L;
                // read isSelected ? @color/primary_white : @color/primary_black
                selectedTextColor = ViewDataBinding.getColorFromResource(this.countView, productSelectedModelStateGet3 ? R.color.primary_white : R.color.primary_black);
        }
        else {
            productSelectedModelStateGet3 = false;
            selectedTextColor = 0;
        }

        // notSelected is computed only under 0x400, so for an available item it stays false.
        // safeUnbox turns a null Selected into false. Trace: a null Data with a null Selected
        // gives true and true, so the left icon shows; an available item hides it whatever
        // Selected holds.
        if ((dirtyFlags & 0x16L) != 0 && dataNotAvailable) {
                // read !Data.available ? !safeUnbox(Selected) : false
                isSelected = notSelected;
        }
        if ((dirtyFlags & 0x16L) != 0) {

            ViewBindingsKt.animateVisibility(this.leftIcon, isSelected, null, null);
        }
        // The background depends on no variable, so it is set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            View view = this.rightIcon;
            view.setBackground(AppCompatResources.getDrawable(view.getContext(), R.drawable.frame_selected_black));
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            ViewBindingsKt.animateVisibility(this.rightIcon, productSelectedModelStateGet3, null, null);
            this.countView.setTextColor(selectedTextColor);
        }
        // Font padding follows the view model's cartEnabled, which is read only under 0x18 and is
        // false when Product is null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.countView.setIncludeFontPadding(productCartEnable);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.countView, DataNameValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, and a value of the wrong type fails at the cast.
        if (103 == variableId) {
            setData((ProductPldItem) variable);
        }
        else if (108 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (207 == variableId) {
            setProduct((ProductDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
