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

    public ProductPld2 product;

    public StoreFilterViewModel2 viewModel;

    public CheckableTextBindingBase(Object bindingComponent, View root, AppCompatCheckBox checkBox, TextView label) {
        super(bindingComponent, root, 1);
        this.checkBox = checkBox;
        this.label = label;
    }

    public abstract void setProduct(@Nullable ProductPld2 product);

    public abstract void setViewModel(@Nullable StoreFilterViewModel2 viewModel);
}
