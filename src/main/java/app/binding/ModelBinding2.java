package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import inventory.InventoryViewModel;

/**
 * Base with one inventory view model variable and no named views.
 */
public abstract class ModelBinding2 extends ViewDataBinding {
    public InventoryViewModel viewModel;

    public ModelBinding2(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void setViewModel(InventoryViewModel data);
}
