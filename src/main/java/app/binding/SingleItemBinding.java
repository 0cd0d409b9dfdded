/*
 * Abstract binding with no view references that carries one ProductListViewModel2, set by
 * subclasses and read through getItemModel().
 */
package app.binding;

import android.view.View;

import app.search3.ProductListViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class SingleItemBinding extends ViewDataBinding {

    public ProductListViewModel2 mItemModel;

    public SingleItemBinding(final Object o, final View view) {
        // Reserves no local observable slots.
        super(o, view, 0);
    }

    public abstract void setItemModel(final ProductListViewModel2 itemModel);

    public ProductListViewModel2 getItemModel() {
        return mItemModel;
    }
}
