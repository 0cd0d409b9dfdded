/*
 * Base binding for a checkable row with a label. It holds the check box, the label, the product
 * and the view model, and concrete subclasses store those two variables through the abstract
 * setters.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import app.model.selection.StoreFilterViewModel2;
import app.product6.ProductPld2;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a check box row with a label; subclasses implement the setters.
 */
public abstract class CheckableTextBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final TextView label;

    /**
     * Public, and null until a subclass setter assigns it, as is viewModel.
     */
    public ProductPld2 product;

    public StoreFilterViewModel2 viewModel;

    public CheckableTextBindingBase(Object bindingComponent, View root, AppCompatCheckBox checkBox, TextView label) {
        // Reserves one observable slot for a subclass to register into.
        super(bindingComponent, root, 1);
        this.checkBox = checkBox;
        this.label = label;
    }

    public abstract void setProduct(@Nullable ProductPld2 product);

    public abstract void setViewModel(@Nullable StoreFilterViewModel2 viewModel);

    @androidx.annotation.NonNull
    public static CheckableTextBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates cell_store_change_sku_length, and the data-binding library picks the concrete
        // subclass mapped to that layout.
        return ViewDataBinding.<CheckableTextBindingBase>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.cell_store_change_sku_length, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static CheckableTextBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CheckableTextBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
        // Builds or finds the binding for a view already inflated from that layout.
        return (CheckableTextBindingBase) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.cell_store_change_sku_length);
    }
}
