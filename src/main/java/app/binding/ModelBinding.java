package app.binding;

import android.view.View;

import app.favorites.BackInStockViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base binding one BackInStockViewModel and holding no views of its own.
 */
public abstract class ModelBinding extends ViewDataBinding {


    @SuppressWarnings("WeakerAccess")
    public BackInStockViewModel model;


    public ModelBinding(Object target, View root) {

        super(target, root, 0);

    }

    public abstract void setModel(BackInStockViewModel model);

}
