package app.binding;

import android.view.View;

import app.backinstock.viewmodel.BackInStockViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base with no view references; it holds only the model variable.
 */
public abstract class SimpleItemBinding extends ViewDataBinding {
    public BackInStockViewModel model;

    public SimpleItemBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void setModel(BackInStockViewModel backInStockViewModel);
}
