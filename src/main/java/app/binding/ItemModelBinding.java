/*
 * Abstract binding for the cell_barcode_failure layout, carrying one BarcodeScanViewModel
 * variable; static inflate and bind entry points create or attach it for that layout, and the
 * view-model accessors alias the model variable.
 */
package app.binding;

import android.view.View;

import app.barcode.BarcodeScanViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ItemModelBinding extends ViewDataBinding {
  public BarcodeScanViewModel mModel;

  public ItemModelBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setModel(BarcodeScanViewModel model);

    @androidx.annotation.NonNull
    public static ItemModelBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the inflated view stays detached, and root only supplies layout
        // parameters.
        return ViewDataBinding.<ItemModelBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.cell_barcode_failure, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static ItemModelBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemModelBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The cast only holds for a view inflated from cell_barcode_failure.
        return (ItemModelBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.cell_barcode_failure);
    }

    /** The layout's view model is its model variable. */
    public void setViewModel(BarcodeScanViewModel viewModel) {
        setModel(viewModel);
    }

    /**
     * Reads mModel directly, so it only reflects setViewModel if the concrete setModel stores into
     * that field.
     */
    public BarcodeScanViewModel getViewModel() {
        return mModel;
    }
}
