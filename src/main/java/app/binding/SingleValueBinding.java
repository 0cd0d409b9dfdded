/*
 * Base binding with a single ProductListViewModel2 item variable and an abstract setter; the 1
 * passed to super reserves one local observable field slot.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.search3.ProductListViewModel2;

public abstract class SingleValueBinding extends ViewDataBinding {

    public ProductListViewModel2 item;

    public SingleValueBinding(View view, Object object) {
        super(object, view, 1);
    }

    public abstract void setItem(ProductListViewModel2 item);
}
