/*
 * Abstract binding for the cell_review_failure layout, carrying a single BackInStockViewModel
 * variable and no view fields or observed slots. The static inflate overloads and bind get the
 * concrete binding by that layout id; the one-argument inflate creates it with no parent and
 * without attaching.
 */
package app.binding;

import android.view.View;

import app.backinstock.viewmodel.BackInStockViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding extends ViewDataBinding {
    public BackInStockViewModel model;

    public SimpleItemBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void setModel(BackInStockViewModel backInStockViewModel);

    @androidx.annotation.NonNull
    public static SimpleItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SimpleItemBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.cell_review_failure, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static SimpleItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SimpleItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds a view already inflated from cell_review_failure, using the default component.
        return (SimpleItemBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.cell_review_failure);
    }
}
