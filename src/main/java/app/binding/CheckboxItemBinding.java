/*
 * Declares the data-binding holder for a row with a single checkbox. It keeps the checkbox view
 * and two bound variables, a ProductAggregations2 flag and an ObservableBoolean, and leaves both
 * setters to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import app.productlist.ProductAggregations2;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class CheckboxItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkbox;

    public ProductAggregations2.Flag mode;

    public ObservableBoolean listener;

    public CheckboxItemBinding(Object _bindingComponent, View _root,
            AppCompatCheckBox checkbox) {
        // Reserves one observable-field slot in the base class, so a subclass can register one
        // observable for change callbacks.
        super(_bindingComponent, _root, 1);
        this.checkbox = checkbox;
    }


    /** The row's checkbox, the same view as {@link #checkbox}. */
    public AppCompatCheckBox getCheckBox() {
        return checkbox;
    }

    /** Checks or unchecks the row's checkbox. */
    public void setChecked(boolean checked) {
        checkbox.setChecked(checked);
    }
    public abstract void setMode(ProductAggregations2.Flag mode);

    public abstract void setListener(ObservableBoolean listener);
}
