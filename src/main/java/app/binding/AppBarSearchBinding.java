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

/**
 * Abstract holder for the search app bar. filterBinding is a nested ToggleFlagBinding, and
 * viewModel is null until assigned.
 */
public abstract class AppBarSearchBinding extends ViewDataBinding
{
    /**
     * Assigned in a static block rather than an initializer, so this is not a compile-time
     * constant and is read at run time instead of being inlined.
     */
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
    public BarcodeHistoryViewModel viewModel;

    static {
        ZERO = 0;
    }
    
    public AppBarSearchBinding(final Object o, final View view, final AppBarLayout appBar, final Toolbar toolbar, final LinearLayout searchContainer, final EditText searchInput, final ToggleFlagBinding filterBinding, final CoordinatorLayout coordinator) {
        super((Object)o, view, 4);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.searchContainer = searchContainer;
        this.searchInput = searchInput;
        this.filterBinding = filterBinding;
        this.coordinator = coordinator;
    }
    
    public abstract void setViewModel(@Nullable final BarcodeHistoryViewModel p0);
}
