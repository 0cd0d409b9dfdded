/*
 * Declares a toolbar and a recycler view for the region setting fragment. It has a
 * VelmeNiaViewModel variable that a subclass applies, plus inflate helpers keyed to that layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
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

    /**
     * Null until the subclass's setViewModel runs.
     */
    public VelmeNiaViewModel viewModel;

    public RecyclerToolbarBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, Toolbar toolbar) {
        // One observable slot is reserved, so the subclass can register a field of the view model.
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(VelmeNiaViewModel viewModel);

    /** Inflates fragment_region_setting through the layout catalogue, which builds this binding for it. */
    @androidx.annotation.NonNull
    public static RecyclerToolbarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<RecyclerToolbarBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_region_setting, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static RecyclerToolbarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With a null parent and no attaching, the caller must add the root to a container.
        return inflate(inflater, null, false);
    }
}
