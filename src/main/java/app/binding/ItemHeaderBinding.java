/*
 * Abstract binding base with one TextView and a ProductDetailViewModel2 item that the subclass
 * sets.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import app.product5.ProductDetailViewModel2;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView valueView;

    /**
     * Takes the binding component last but passes it first to ViewDataBinding, and reserves no
     * observed-field slots.
     */
    public ItemHeaderBinding(View view, TextView textView, Object obj) {
        super(obj, view, 0);
        this.valueView = textView;
    }

    public abstract void setItem(ProductDetailViewModel2 productDetailViewModel2);
}
