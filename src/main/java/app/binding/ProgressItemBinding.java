/*
 * Abstract binding for a store inventory cell with a container view, a progress bar and an
 * included error layout bound as a CardActionBinding. Its StoreInventoryItem and
 * ProductDetailViewModel2 variables are set by the concrete subclass. The base constructor
 * reserves four observable field slots for that subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import app.product5.ProductDetailViewModel2;
import app.product6.StoreInventoryItem;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding extends ViewDataBinding {
    @NonNull
    public final View containerView;
    @NonNull
    public final CardActionBinding errorView;
    @NonNull
    public final ProgressBar progressBar;
    public StoreInventoryItem viewModel;
    public ProductDetailViewModel2 model;

    /**
     * Note the order: containerView, then progressBar, then errorView, which differs from the
     * field order.
     */
    public ProgressItemBinding(Object obj, View view, View containerView, ProgressBar progressBar, CardActionBinding errorView) {
        super(obj, view, 4);
        this.containerView = containerView;
        this.progressBar = progressBar;
        this.errorView = errorView;
    }

    public abstract void setInventoryItem(StoreInventoryItem viewModel);

    public abstract void setModel(ProductDetailViewModel2 model);
}
