/*
 * Binding for an order summary panel with coupon, details, totals, shipping and tax views. It maps
 * ten layout views by id, passes five of them to the base binding and keeps the rest as locals. No
 * variable is bound, so each rebind pass only clears the flags, and setItem() stores a basket
 * model without starting a pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import basket.purchase.BasketItemsViewModel;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * All views are fixed in the layout and no variables are bound, so executeBindings() only clears the flags.
 */
public final class OrderSummaryBinding extends InfoPanelBinding3 {

    /**
     * Slots 1 to 9 come from this table, and slot 0 is the LinearLayout root.
     */
    public static final SparseIntArray ID_TO_VIEW_INDEX;
    static {

        ID_TO_VIEW_INDEX = new SparseIntArray();
        ID_TO_VIEW_INDEX.put(R.id.apply_coupon, 1);
        ID_TO_VIEW_INDEX.put(R.id.order_details, 2);
        ID_TO_VIEW_INDEX.put(R.id.total_price, 3);
        ID_TO_VIEW_INDEX.put(R.id.product_total_label, 4);
        ID_TO_VIEW_INDEX.put(R.id.product_total, 5);
        ID_TO_VIEW_INDEX.put(R.id.shipping_cost, 6);
        ID_TO_VIEW_INDEX.put(R.id.shipping_cost_label, 7);
        ID_TO_VIEW_INDEX.put(R.id.consumption_tax, 8);
        ID_TO_VIEW_INDEX.put(R.id.consumption_tax_label, 9);
    }

    /**
     * Starts with every bit set; invalidateAll() in the constructor lowers it to 2.
     */
    public long mDirtyFlags = -1L;
    public OrderSummaryBinding(@NonNull final View root, final DataBindingComponent bindingComponent) {
        // Maps the layout's views once and hands them to the base binding.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, ID_TO_VIEW_INDEX));
    }
    private OrderSummaryBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Slots go to the base in the order 1, 8, 2, 6, 3. That follows the base constructor's
        // parameter order, not the slot order.
        super(bindingComponent, root
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[8]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[3]
        );
        final TextView consumptionTaxLabel = (TextView) bindings[9];
        final TextView productTotal = (TextView) bindings[5];
        final TextView productTotalLabel = (TextView) bindings[4];
        final TextView shippingCostLabel = (TextView) bindings[7];
        ((LinearLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public final void executeBindings() {
        // Nothing is bound, so clearing the flags under the lock is what stops hasPendingBindings() from reporting
        // pending work.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks the full pass. Any nonzero value makes hasPendingBindings() return true.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No field is registered, so no change is ever handled.
        return false;
    }
    @Override
    public final void setItem(final BasketItemsViewModel mItem) {
        // Only stores the model. No dirty bit is raised and no rebind is requested, so no view
        // changes here.
        this.mItem = mItem;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, so the basket model can only be set by calling setItem() directly.
        boolean variableSet = false;
        return variableSet;
    }
}
