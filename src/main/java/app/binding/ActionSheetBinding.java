/*
 * Declares the typed binding for the back-in-stock registration sheet, holding two buttons and a
 * progress bar that are captured once at construction. A generated subclass supplies setViewModel
 * to push a BackInStockViewModel into those views. Callers obtain an instance through inflate.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.product5.BackInStockViewModel;

public abstract class ActionSheetBinding extends ViewDataBinding {

    public static final int BINDING_VERSION = 0;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final Button secondaryButton;

    public BackInStockViewModel viewModel;

    public ActionSheetBinding(Object bindingComponent, View root, Button primaryButton, ProgressBar loadingBar, Button secondaryButton) {
        // The last argument reserves one observable-field slot, which a subclass can use to track
        // a field of the view model.
        super(bindingComponent, root, 1);
        this.primaryButton = primaryButton;
        this.loadingBar = loadingBar;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setViewModel(BackInStockViewModel viewModel);

    /**
     * Inflates the dialog_register_back_in_stock layout, unattached, and binds it.
     */
    public static ActionSheetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<ActionSheetBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.dialog_register_back_in_stock, null, false, null);
    }
}
