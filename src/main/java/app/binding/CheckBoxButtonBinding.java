/*
 * Abstract binding for the dialog_store_inventory_purchase layout, which holds a check box and a
 * button bound to a ProductStockViewModel. The static inflate and bind methods go through
 * ViewDataBinding for that layout id and cast the result to this type. setViewModel and
 * getViewModel are aliases for the promotion variable.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import app.model.selection.ProductStockViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxButtonBinding extends ViewDataBinding {

    public static final int NONE = 0;

    @NonNull
    public final Button button;
    @NonNull
    public final CheckBox checkBox;
    public ProductStockViewModel mPromotion;

    public CheckBoxButtonBinding(final Object o, final View view, final CheckBox checkBox, final Button button) {
        // Reserves one local observable slot for the subclass.
        super(o, view, 1);
        this.checkBox = checkBox;
        this.button = button;
    }

    public abstract void setPromotion(final ProductStockViewModel promotion);

    @androidx.annotation.NonNull
    public static CheckBoxButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The layout id ties the inflated view to this binding type; attachToRoot adds the view to
        // root only when root is given.
        return ViewDataBinding.<CheckBoxButtonBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.dialog_store_inventory_purchase, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static CheckBoxButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the view is not attached and no parent layout params are
        // applied.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CheckBoxButtonBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // dialog_store_inventory_purchase.
        return (CheckBoxButtonBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.dialog_store_inventory_purchase);
    }

    /** The layout's view model is its promotion variable. */
    public void setViewModel(ProductStockViewModel viewModel) {
        // Routes to setPromotion; getViewModel() reads mPromotion back.
        setPromotion(viewModel);
    }

    public ProductStockViewModel getViewModel() {
        return mPromotion;
    }
}
