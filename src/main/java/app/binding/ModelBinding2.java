/*
 * Abstract binding holding an inventory view model variable; its base comes from the databinding
 * package and takes 0, the view and the tag object in that order.
 */
package app.binding;

import android.view.View;

import databinding.ViewDataBinding;
import inventory.InventoryViewModel;

public abstract class ModelBinding2 extends ViewDataBinding {
    public InventoryViewModel viewModel;

    public ModelBinding2(Object obj, View view) {
        super(0, view, obj);
    }

    public abstract void setViewModel(InventoryViewModel data);
}
