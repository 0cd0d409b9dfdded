/*
 * Abstract data-binding holder for a layout with one button, keeping that Button and a
 * StoreSelectionViewModel variable that a subclass supplies by implementing setViewModel. The
 * static inflate and bind methods create or attach the concrete binding through ViewDataBinding.
 */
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
     * Takes the root view first and the binding component last, then hands both to ViewDataBinding
     * in that class's own order. The zero means no observable slots are reserved, so onFieldChange
     * has nothing to track.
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

    @androidx.annotation.NonNull
    public static ActionButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return ViewDataBinding.<ActionButtonBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.cell_store_selection_location, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static ActionButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActionButtonBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The view must come from the same layout resource, because the binding that is found is
        // cast to this type.
        return (ActionButtonBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.cell_store_selection_location);
    }

    public app.storeselection2.StoreSelectionViewModel getViewModel() {
        // Returns the field as it stands, which is null until something assigns mViewModel.
        return mViewModel;
    }
}
