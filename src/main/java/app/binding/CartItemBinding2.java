package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import h1.v_2;
import store.StoreViewModel;

/**
 * Binds one StoreViewModel to nameView.
 */
public abstract class CartItemBinding2 extends v_2 {

    /**
     * Stays null until setCartItem is called.
     */
    public StoreViewModel mCartItem;

    @NonNull
    public final TextView nameView;

    public CartItemBinding2(final Object o, final View view, final TextView nameView) {
        super(1, view, o);
        this.nameView = nameView;
    }

    public abstract void setCartItem(final StoreViewModel cartItem);
}
