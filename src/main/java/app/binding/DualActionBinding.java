/*
 * Abstract data binding for the selected-store cell layout: a primary button and a title text. Its
 * two variables, a store list item and a store selection view model, are applied by a subclass's
 * setters. inflate() builds it from that layout with an optional parent, and bind() attaches it to
 * a view already inflated from it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.stock.StoreListItem;
import app.storeselection2.StoreSelectionViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class DualActionBinding extends ViewDataBinding {

    @NonNull
    public final Button mPrimaryButton;
    @NonNull
    public final TextView mTitleView;
    public StoreListItem mButtonModel;
    public StoreSelectionViewModel mViewModelItem;

    public DualActionBinding(View view, Button button, TextView textView, Object obj) {
        // The component is the last constructor argument here, and zero observable local field
        // slots are reserved.
        super(obj, view, 0);
        this.mPrimaryButton = button;
        this.mTitleView = textView;
    }

    public abstract void setButtonModel(StoreListItem storeListItem);

    public abstract void setViewModelItem(StoreSelectionViewModel storeSelectionViewModel);

    @androidx.annotation.NonNull
    public static DualActionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DualActionBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.cell_store_selection_selected_store, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static DualActionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // A null parent and no attachment, so the caller adds the root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DualActionBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return (DualActionBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.cell_store_selection_selected_store);
    }
}
