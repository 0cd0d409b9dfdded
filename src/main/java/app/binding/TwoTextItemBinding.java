/*
 * Base for a name and price text pair bound to one ProductDetailViewModel2 by the generated
 * subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import app.product5.ProductDetailViewModel2;

public abstract class TwoTextItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    public ProductDetailViewModel2 productItem;

    public TwoTextItemBinding(Object component, View view, TextView nameText, TextView priceText) {
        // Two observable field slots are reserved, which the subclass fills through
        // updateRegistration.
        super(component, view, 2);

        this.nameText = nameText;
        this.priceText = priceText;
    }

    public abstract void setProductItem(ProductDetailViewModel2 viewModel);
}
