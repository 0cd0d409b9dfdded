package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import h1.v_2;
import app.product6.ProductSize2;
import app.model.selection.StoreFilterViewModel2;

/**
 * A checkbox row with a label. checkItem and selectionState are set through the abstract setters
 * below.
 */
public abstract class CheckBoxBinding5 extends v_2 {

    public ProductSize2 checkItem;

    public StoreFilterViewModel2 selectionState;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final TextView labelText;

    public CheckBoxBinding5(Object component, View view, AppCompatCheckBox checkBox, TextView labelText) {
        super(1, view, component);

        this.checkBox = checkBox;
        this.labelText = labelText;
    }

    public abstract void setCheckItem(ProductSize2 viewModel);

    public abstract void setSelectionState(StoreFilterViewModel2 viewModel);
}
