/*
 * Binds one title text view to two observable fields of a product detail view model: its text
 * follows errorMessage and its visibility follows isFavoriteState. Each field is watched through
 * its own registration slot, so a change to one marks only its own bit and rebinds only the
 * matching view property. setProduct marks bit 0x4, which reaches both branches and re-registers
 * both observers on the new model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import app.product5.ProductDetailViewModel2;

import com.dorritor.ja.catalogue.view.widget.SimilarProductsTableView;
import com.dorritor.my.catalogue.R;

public final class SimilarProductsBinding4 extends SimilarProductsBinding3 {

    /**
     * The label and table are mapped by id into slots 2 and 3; slot 0 is the root and slot 1 the
     * title view, for four slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.similarProductsLabel, 2);
        sViewsWithIds.put(R.id.similarProductsTable, 3);
    }


    /**
     * Bits: 0x1 isFavorite changed, 0x2 errorMessage changed, 0x4 product, 0x8 full refresh.
     */
    public long dirtyFlags = -1;

    public SimilarProductsBinding4(@NonNull View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private SimilarProductsBinding4(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (TextView) bindings[1],
                (ConstraintLayout) bindings[0],
                (SimilarProductsTableView) bindings[3]);
        TextView similarProductsLabel = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductDetailViewModel2 product = this.product;
        java.lang.String errorMessage = null;
        ObservableField errorMessage_productVmErrorMessage = null;
        boolean productVmIsFavoriteGetValue = false;
        ObservableField isFavorite_productVmIsFavorite = null;
        // Mask 0xf is any bit; the inner masks split the work so unrelated changes skip a read.
        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xd is isFavorite, product or full refresh; for example, flags 2 from an
                // errorMessage change give 2 & 0xd = 0 and skip this branch.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (product != null) {
                                // read product.isFavorite
                                isFavorite_productVmIsFavorite = product.isFavoriteState;
                        }

                        // Slot 0 tracks the favorite field; registering null when product is null
                        // drops the old observer.
                        updateRegistration(0, isFavorite_productVmIsFavorite);

                        // read product.isFavorite's value, false when absent
                        productVmIsFavoriteGetValue = safeUnbox(isFavorite_productVmIsFavorite != null
                                ? (java.lang.Boolean) isFavorite_productVmIsFavorite.get() : null);
                }
                // Mask 0xe is errorMessage, product or full refresh.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (product != null) {
                                // read product.errorMessage
                                errorMessage_productVmErrorMessage = product.errorMessage;
                        }

                        updateRegistration(1, errorMessage_productVmErrorMessage);

                        if (errorMessage_productVmErrorMessage != null) {
                                errorMessage = (java.lang.String) errorMessage_productVmErrorMessage.get();
                        }
                }
        }

        if ((dirtyFlags & 0xeL) != 0) {
                TextViewBindingAdapter.setText(this.titleView, errorMessage);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // A null product or null value gives false through safeUnbox, and that false is
                // passed to animateVisibility.
                ViewBindingsKt.animateVisibility(titleView, productVmIsFavoriteGetValue, null, null);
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
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object variable, int id) {
        boolean result = false;
        // fieldId is the registration slot: 0 is the favorite field and 1 the error message.
        if (fieldId == 0) {
            {
                result = onChangeProductIsFavorite(((ObservableField) variable), id);
            }
        } else if (fieldId == 1) {
            {
                result = onChangeProductErrorMessage(((ObservableField) variable), id);
            }
        }
        return result;
    }
    private boolean onChangeProductIsFavorite(ObservableField ProductIsFavorite, int fieldId) {
        // Only notifications with id 0 set the bit; returning true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductErrorMessage(ObservableField ProductErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setProduct(@Nullable ProductDetailViewModel2 Product) {

        // A new product sets bit 0x4, which both inner masks include, so both fields are re-read
        // and re-registered.
        this.product = Product;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 207 is the only accepted variable; the value is cast unchecked.
        if (207 == variableId) {
            setProduct((ProductDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
