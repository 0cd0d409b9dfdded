/*
 * Abstract data-binding base for the cell_product_item_about_content layout, exposing seven text
 * views for name, code, size, color, price, stock and description. It holds three variables, a
 * product detail view model, a boxed count and a label string, which concrete subclasses apply
 * through their setters. Instances come from either inflate overload or from bind on an existing
 * view of this layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import app.product5.ProductDetailViewModel2;

public abstract class DetailTextBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView codeView;

    @NonNull
    public final TextView sizeView;

    @NonNull
    public final TextView colorView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView stockView;

    @NonNull
    public final TextView descView;

    public ProductDetailViewModel2 item;

    /**
     * Boxed, so it may be null when no count has been set.
     */
    public Integer count;

    public String label;

    public DetailTextBinding3(Object bindingComponent, View view, TextView nameView, TextView codeView, TextView sizeView, TextView colorView, TextView priceView, TextView stockView, TextView descView) {
        // One local field slot is reserved for an observable value that a subclass can watch.
        super(bindingComponent, view, 1);
        this.nameView = nameView;
        this.codeView = codeView;
        this.sizeView = sizeView;
        this.colorView = colorView;
        this.priceView = priceView;
        this.stockView = stockView;
        this.descView = descView;
    }

    public abstract void setLabel(String label);

    public abstract void setCount(Integer count);

    public abstract void setItem(ProductDetailViewModel2 item);

    @androidx.annotation.NonNull
    public static DetailTextBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DetailTextBinding3>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.cell_product_item_about_content, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static DetailTextBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Shortcut for inflate(inflater, null, false); the caller attaches the root view.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DetailTextBinding3 bind(@androidx.annotation.NonNull android.view.View view) {
        // The view must have been inflated from cell_product_item_about_content for the cast to
        // hold.
        return (DetailTextBinding3) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.cell_product_item_about_content);
    }
}
