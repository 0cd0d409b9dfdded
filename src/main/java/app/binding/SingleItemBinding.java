package app.binding;

import android.view.View;

import app.search3.ProductListViewModel2;
import h1.v_2;

/**
 * Subclasses implement setItemModel and keep the value in mItemModel.
 */
public abstract class SingleItemBinding extends v_2 {

    public ProductListViewModel2 mItemModel;

    public SingleItemBinding(final Object o, final View view) {
        super(0, view, o);
    }

    public abstract void setItemModel(final ProductListViewModel2 itemModel);
}
