/*
 * Holds the quantity notes list and an itemsModel variable whose setter a subclass provides, with
 * one observed local field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.product5.ProductDetailViewModel2;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the quantity notes list.
 */
public abstract class QuantityNotesBindingBase extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public ProductDetailViewModel2 itemsModel;

    /**
     * Its parameters come in a different order from the other bases here: root, list, then the
     * binding component.
     */
    public QuantityNotesBindingBase(View root, RecyclerView recyclerView, Object bindingComponent) {
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setItemsModel(@Nullable ProductDetailViewModel2 itemsModel);
}
