package app.binding;

import android.view.View;

import app.favorites.BackInStockViewModel;

/**
 * Abstract base binding one BackInStockViewModel and holding no views of its own.
 */
public abstract class ModelBinding extends h1.v_2 {


    @SuppressWarnings("WeakerAccess")
    public BackInStockViewModel model;


    public ModelBinding(Object target, View root) {

        super(0, root, target);

    }

    public abstract void setModel(BackInStockViewModel model);

}
