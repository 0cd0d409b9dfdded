package app.binding;

import android.view.View;

import app.backinstock.viewmodel.BackInStockViewModel;
import h1.ViewDataBinding;

/**
 * Binding base with no view references; it holds only the model variable.
 */
public abstract class SimpleItemBinding extends ViewDataBinding {
    public BackInStockViewModel model;

    public SimpleItemBinding(Object obj, View view) {
        super(0, view, obj);
    }

    public abstract void setModel(BackInStockViewModel backInStockViewModel);
}
