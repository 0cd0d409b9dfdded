/*
 * Abstract data binding for a row built around one AppCompatCheckBox. It has two variables, a
 * carry type and a store filter view model, and a subclass implements the setter for each.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import app.catalogue.CarryType;
import app.model.selection.StoreFilterViewModel3;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox mCheckBox;
    public CarryType mCategory;
    public StoreFilterViewModel3 mProduct;

    public CheckableItemBinding(Object obj, View view, AppCompatCheckBox appCompatCheckBox) {
        // Reserves one observable local field slot for the subclass.
        super(obj, view, 1);
        this.mCheckBox = appCompatCheckBox;
    }

    public abstract void setCategory(CarryType carryType);

    public abstract void setProduct(StoreFilterViewModel3 storeFilterViewModel3);
}
