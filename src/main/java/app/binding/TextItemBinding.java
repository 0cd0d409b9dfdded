/*
 * Abstract binding for the product about-section header cell. A single TextView is bound to a
 * ProductDetailViewModel2 variable that the subclass sets through setModel. setViewModel and
 * getViewModel are aliases for setModel and the model field, and the static methods inflate or
 * bind the cell_product_item_about_header layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.product5.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    public ProductDetailViewModel2 model;

    public TextItemBinding(View view, TextView item, Object obj) {
        // One observable field slot is reserved, for the subclass to register an observable from
        // the model.
        super(obj, view, 1);
        this.textView = item;
    }

    public abstract void setModel(ProductDetailViewModel2 model);

    @androidx.annotation.NonNull
    public static TextItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null; with attachToRoot false the inflated view is returned without being
        // added to root.
        return ViewDataBinding.<TextItemBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.cell_product_item_about_header, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static TextItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the view is not attached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TextItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // view must be the root of the header layout; no binding component is passed.
        return (TextItemBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.cell_product_item_about_header);
    }

    /** The layout's view model is its model variable. */
    public void setViewModel(ProductDetailViewModel2 viewModel) {
        setModel(viewModel);
    }

    /**
     * Returns the model field as it is, so it is null until a model is assigned.
     */
    public ProductDetailViewModel2 getViewModel() {
        return model;
    }
}
