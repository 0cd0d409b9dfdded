/*
 * Abstract binding base for a layout holding a single RecyclerView, with a nullable
 * ProductDetailViewModel2 variable whose setter subclasses implement; the super constructor
 * reserves one observable-field slot.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.product5.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ListBinding4 extends ViewDataBinding {
    // variables
    @Nullable
    public ProductDetailViewModel2 itemsModel;
    // views
    @NonNull
    public final RecyclerView recyclerView;

    public ListBinding4(View root, RecyclerView recyclerView, Object component) {
        super(component, root, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setItemsModel(@Nullable ProductDetailViewModel2 itemsModel);

}
