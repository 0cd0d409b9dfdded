/*
 * Abstract binding that holds a close button, a header, two recycler lists and two constraint
 * layouts, plus a listener and a view model that a concrete subclass sets through the two abstract
 * setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import category.GenderViewModel;
import app.cms.layout.PropertyHolder;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandableBinding extends ViewDataBinding {

    public GenderViewModel listener;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerView secondaryList;
    @NonNull
    public final ConstraintLayout footer;
    @NonNull
    public final TextView header;
    public PropertyHolder viewModel;

    /**
     * Arguments arrive in a different order from the field declarations and each is assigned by
     * name, so callers must not swap footer and container; the local-field count of 0 means no
     * observables are tracked.
     */
    public ExpandableBinding(Object _bindingComponent, View _root, ImageButton closeButton, RecyclerView list, ConstraintLayout footer, RecyclerView secondaryList, ConstraintLayout container, TextView header) {
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.list = list;
        this.footer = footer;
        this.secondaryList = secondaryList;
        this.container = container;
        this.header = header;
    }

    public abstract void setListener(GenderViewModel listener);

    public abstract void setViewModel(PropertyHolder viewModel);

}
