package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActionButtonBinding extends h1.v_2 {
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
        super(0, _root, _bindingComponent);
        this.actionButton = actionButton;
    }
    //setters
    public abstract void setViewModel(app.storeselection2.StoreSelectionViewModel viewModel);
}
