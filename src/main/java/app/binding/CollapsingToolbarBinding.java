/*
 * Declares a collapsing toolbar, a toolbar and a recycler view bound to an IqChatViewModel that a
 * subclass applies.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import app.product.viewmodel.IqChatViewModel;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingToolbarBinding extends ViewDataBinding {
    public static final int noFlags = 0;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    public IqChatViewModel viewModel;

    public CollapsingToolbarBinding(Object _bindingComponent, View _root, CollapsingToolbarLayout collapsingToolbar, RecyclerView recyclerView, Toolbar toolbar) {
        // Reserves one observable slot, which the subclass can use to watch a view-model field.
        super(_bindingComponent, _root, 1);
        this.collapsingToolbar = collapsingToolbar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(IqChatViewModel viewModel);
}
