/*
 * Holds the views of the fragment_style_hint_list layout: a collapsing toolbar with its toolbar, a
 * linear container and a RecyclerView. ViewDataBinding creates the concrete subclass when inflate
 * runs. The RenleRiaFilterStore reaches that subclass through setViewModel, and getList hands out
 * the list view under a shorter name.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.product.viewmodel.RenleRiaFilterStore;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder around a collapsing toolbar. viewModel is a RenleRiaFilterStore and is null
 * until assigned.
 */
public abstract class CollapsingHeaderBinding extends ViewDataBinding
{
    public static final int ZERO;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    public RenleRiaFilterStore viewModel;

    static {
        ZERO = 0;
    }
    
    public CollapsingHeaderBinding(final Object o, final View view, final CollapsingToolbarLayout collapsingToolbar, final RecyclerView recyclerView, final LinearLayout container, final Toolbar toolbar) {
        // One observable slot for listeners the subclass registers.
        super(o, view, 1);
        this.collapsingToolbar = collapsingToolbar;
        this.recyclerView = recyclerView;
        this.container = container;
        this.toolbar = toolbar;
    }
    
    public abstract void setViewModel(@Nullable final RenleRiaFilterStore p0);

    @NonNull
    public static CollapsingHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component; attachToRoot decides whether the inflated tree is added
        // to root.
        return ViewDataBinding.<CollapsingHeaderBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_style_hint_list, root, attachToRoot, null);
    }

    // Views under the names of their layout ids.

    public RecyclerView getList() {
        // Returns the same object as recyclerView.
        return recyclerView;
    }
}
