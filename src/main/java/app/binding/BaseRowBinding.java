/*
 * Binding base for the product_listing layout, which holds a single recycler view. The static
 * inflate and bind methods create the binding for that layout through the data-binding registry.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a row holding one product list.
 */
public abstract class BaseRowBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView productRecyclerView;

    public BaseRowBinding(Object bindingComponent, View root, RecyclerView productRecyclerView) {
        // There are no variables and no watched fields; the class only gives typed access to the
        // list.
        super(bindingComponent, root, 0);
        this.productRecyclerView = productRecyclerView;
    }

    @androidx.annotation.NonNull
    public static BaseRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BaseRowBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.product_listing, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static BaseRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static BaseRowBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Builds the binding for a view already inflated from product_listing, using the default
        // component.
        return (BaseRowBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.product_listing);
    }
}
