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

    /**
     * The offline cell hands over whichever screen's view model shows it; only a
     * BackInStockViewModel is kept as the model, any other leaves it null.
     */
    public void setModel(app.viewmodel.BaseViewModel model) {
        setModel(model instanceof BackInStockViewModel ? (BackInStockViewModel) model : null);
    }

}
