package app.binding;

import android.view.View;

import binding.ViewDataBinding;
import app.search3.ProductListViewModel2;

/**
 * Holds no views, only an item; passes 1, not 0, to super.
 */
public abstract class SingleValueBinding extends ViewDataBinding {

    public ProductListViewModel2 item;

    public SingleValueBinding(View view, Object object) {
        super(1, view, object);
    }

    public abstract void setItem(ProductListViewModel2 item);
}
