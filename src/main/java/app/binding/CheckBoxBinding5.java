/*
 * Base for a row with a check box and a label, tied to one ProductSize2 item and a
 * StoreFilterViewModel2 selection. Subclasses implement both setters and decide how the item and
 * the selection combine.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.databinding.ViewDataBinding;
import app.product6.ProductSize2;
import app.model.selection.StoreFilterViewModel2;

public abstract class CheckBoxBinding5 extends ViewDataBinding {

    public ProductSize2 checkItem;

    public StoreFilterViewModel2 selectionState;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final TextView labelText;

    public CheckBoxBinding5(Object component, View view, AppCompatCheckBox checkBox, TextView labelText) {
        // One observable field slot is reserved, which the subclass fills through
        // updateRegistration.
        super(component, view, 1);

        this.checkBox = checkBox;
        this.labelText = labelText;
    }

    public abstract void setCheckItem(ProductSize2 viewModel);

    public abstract void setSelectionState(StoreFilterViewModel2 viewModel);
}
