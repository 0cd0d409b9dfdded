package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button actionButton;
    // variables
    public app.storeselection2.StoreSelectionViewModel mViewModel;

    /**
     * Root comes first and the binding component last, unlike most bindings here; subclasses must
     * follow this order.
     */
    public ActionButtonBinding(View _root
        , android.widget.Button actionButton
        , Object _bindingComponent
        ) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
    }
    //setters
    public abstract void setViewModel(app.storeselection2.StoreSelectionViewModel viewModel);
}
