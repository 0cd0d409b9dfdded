package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ViewDataBinding;
import app.region.setting.VelmeNiaViewModel;

/**
 * Toolbar and list driven by a VelmeNiaViewModel, which the concrete subclass applies.
 */
public abstract class RecyclerToolbarBinding extends ViewDataBinding {

    public static final int noFlags = 0;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RecyclerView recyclerView;

    public VelmeNiaViewModel viewModel;

    public RecyclerToolbarBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, Toolbar toolbar) {
        // Reserves one observable slot for the subclass, unlike noFlags.
        super(1, _root, _bindingComponent);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(VelmeNiaViewModel viewModel);
}
