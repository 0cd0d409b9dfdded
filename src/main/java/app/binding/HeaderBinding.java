/*
 * Abstract binding for a title row with a divider and a label, whose subclass applies a model
 * flag, a subtitle and a price view model. The static inflate and bind helpers create or attach an
 * instance for one fixed layout, and the stored price is read back through getPrice.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.product5.ProductDetailViewModel2;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView label;
    public ObservableBoolean model;
    public String subtitle;

    public HeaderBinding(Object component, View root, View divider, TextView label) {
        // Reserves one local-field slot, so one observable can be tracked for change callbacks.
        super(component, root, 1);
        this.divider = divider;
        this.label = label;
    }

    public abstract void setModel(ObservableBoolean model);

    public abstract void setSubtitle(String subtitle);

    public abstract void setPrice(ProductDetailViewModel2 price);

    @androidx.annotation.NonNull
    public static HeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.cell_product_item_about_title, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static HeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Defaults to no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static HeaderBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Uses no binding component; the cast assumes the view was inflated from this same layout.
        return (HeaderBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.cell_product_item_about_title);
    }

    protected ProductDetailViewModel2 mPrice;

    public ProductDetailViewModel2 getPrice() {
        return mPrice;
    }

    public abstract void setViewModel(ProductDetailViewModel2 viewModel);
}
