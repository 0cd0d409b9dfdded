/*
 * Abstract data-binding base for a screen with a toolbar and a recycler view, plus a header bar
 * and a footer that are included layouts exposed as their own bindings. A concrete subclass
 * applies the store selection view model in setModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import app.storeselection2.StoreSelectionViewModel;

public abstract class ToolbarListBinding5 extends ViewDataBinding {

    public static final int NONE = 0;

    @NonNull
    public final ToggleFlagBinding headerBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DualActionBinding footer;

    @NonNull
    public final Toolbar toolbar;

    public StoreSelectionViewModel model;

    public ToolbarListBinding5(Object bindingComponent, View view, ToggleFlagBinding headerBar, RecyclerView recyclerView, DualActionBinding footer, Toolbar toolbar) {
        // Three local field slots are reserved for observables that a subclass can register.
        super(bindingComponent, view, 3);
        this.headerBar = headerBar;
        this.recyclerView = recyclerView;
        this.footer = footer;
        this.toolbar = toolbar;
    }

    public abstract void setModel(StoreSelectionViewModel model);

}
