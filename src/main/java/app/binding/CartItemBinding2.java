/*
 * Abstract binding for a row with one name label and a StoreViewModel, exposing the model under
 * the name viewModel through a getter and setter pair.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import store.StoreViewModel;

public abstract class CartItemBinding2 extends ViewDataBinding {

    public StoreViewModel mCartItem;

    @NonNull
    public final TextView nameView;

    public CartItemBinding2(final Object o, final View view, final TextView nameView) {
        // Reserves one local observable slot for a subclass to register a field with
        // updateRegistration.
        super(o, view, 1);
        this.nameView = nameView;
    }

    public abstract void setCartItem(final StoreViewModel cartItem);

    /** The store shown, as the store detail cell sets it. */
    public StoreViewModel getViewModel() {
        return mCartItem;
    }

    /**
     * Routes to setCartItem, while the getter reads mCartItem directly.
     */
    public void setViewModel(final StoreViewModel viewModel) {
        setCartItem(viewModel);
    }
}
