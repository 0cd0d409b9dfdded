/*
 * Holds the views of the fragment_barcode_input layout for a search app bar: the app bar, toolbar,
 * search container, text input, a nested ToggleFlagBinding for the filter, and the coordinator. It
 * also holds a BarcodeHistoryViewModel that a concrete subclass stores through setViewModel. The
 * static inflate and bind methods hand the layout work to ViewDataBinding, which builds the
 * concrete subclass for that layout. The two getters expose the input and the coordinator under
 * other names.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.barcode.BarcodeHistoryViewModel;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AppBarSearchBinding extends ViewDataBinding
{
    public static final int ZERO;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ToggleFlagBinding filterBinding;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final LinearLayout searchContainer;
    /**
     * Null until setViewModel runs, since only subclasses assign it.
     */
    public BarcodeHistoryViewModel viewModel;

    static {
        ZERO = 0;
    }
    
    public AppBarSearchBinding(final Object o, final View view, final AppBarLayout appBar, final Toolbar toolbar, final LinearLayout searchContainer, final EditText searchInput, final ToggleFlagBinding filterBinding, final CoordinatorLayout coordinator) {
        // The 4 is the number of observable fields this binding can register listeners on.
        super(o, view, 4);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.searchContainer = searchContainer;
        this.searchInput = searchInput;
        this.filterBinding = filterBinding;
        this.coordinator = coordinator;
    }
    
    public abstract void setViewModel(@Nullable final BarcodeHistoryViewModel p0);

    @androidx.annotation.NonNull
    public static AppBarSearchBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AppBarSearchBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_barcode_input, root, attachToRoot, null);
    }

    /**
     * Shorthand for inflate with no parent and attachToRoot false, so the caller adds the root
     * view itself.
     */
    @androidx.annotation.NonNull
    public static AppBarSearchBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AppBarSearchBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Passes a null binding component and casts the result to this type, so the view must come
        // from fragment_barcode_input.
        return (AppBarSearchBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.fragment_barcode_input);
    }
    // Views under the names of their layout ids.

    public EditText getInputEditText() {
        return searchInput;
    }

    /**
     * Returns the same object as the coordinator field.
     */
    public CoordinatorLayout getSnackbarContainer() {
        return coordinator;
    }
}
