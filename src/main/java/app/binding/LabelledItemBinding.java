/*
 * Abstract data binding for the button-with-modal layout: one label TextView, with an item list
 * view model and modal layout data as variables a subclass sets. bind() wraps a view already
 * inflated from that layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.cms.layout.ButtonWithModalLayoutData;
import app.search3.ProductListViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class LabelledItemBinding extends ViewDataBinding {
    public static final int sUnused = 0;
    @NonNull
    public final TextView mLabel;
    public ProductListViewModel2 mItemModel;
    public ButtonWithModalLayoutData mStatus;

    public LabelledItemBinding(Object obj, View view, TextView textView) {
        // No observable local field slot is reserved.
        super(obj, view, 0);
        this.mLabel = textView;
    }

    public abstract void setItemModel(ProductListViewModel2 productListViewModel2);

    public abstract void setStatus(ButtonWithModalLayoutData buttonWithModalLayoutData);

    @androidx.annotation.Nullable
    public ProductListViewModel2 getItemModel() {
        return mItemModel;
    }

    @androidx.annotation.Nullable
    public ButtonWithModalLayoutData getStatus() {
        return mStatus;
    }

    @NonNull
    public static LabelledItemBinding bind(@NonNull View view) {
        // A null component means the library's default binding component is used, and the layout
        // id selects the concrete class returned.
        return (LabelledItemBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.layout_button_with_modal);
    }
}
