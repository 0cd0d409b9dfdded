/*
 * Holds the views of view_product_list_filter (title, subtitle, container and RecyclerView) for a
 * subclass that ViewDataBinding builds on inflation. The subclass's setViewModel stores the
 * ProductListViewModel2. getVm and setVm are a second pair of accessors: getVm reads the field and
 * setVm routes writes through setViewModel, so the subclass's rebind logic runs either way.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.search3.ProductListViewModel2;

import androidx.databinding.ViewDataBinding;

public abstract class ConstraintRecyclerBinding extends ViewDataBinding
{
    public static final int ZERO;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Null until setViewModel is called.
     */
    public ProductListViewModel2 viewModel;

    static {
        ZERO = 0;
    }
    
    public ConstraintRecyclerBinding(final Object o, final View view, final TextView titleText, final TextView subtitleText, final ConstraintLayout container, final RecyclerView recyclerView) {
        // Five observable slots for the subclass's listeners.
        super(o, view, 5);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.recyclerView = recyclerView;
    }
    
    public abstract void setViewModel(@Nullable final ProductListViewModel2 p0);

    /** The list view model, under the name the list rows bind it by. */
    public ProductListViewModel2 getVm() {
        return viewModel;
    }

    public void setVm(@Nullable final ProductListViewModel2 vm) {
        // Goes through the abstract setter rather than the field, so the subclass's dirty tracking
        // is not bypassed.
        setViewModel(vm);
    }

    /** Inflates view_product_list_filter through the layout catalogue, which builds this binding for it. */
    @androidx.annotation.NonNull
    public static ConstraintRecyclerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ConstraintRecyclerBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.view_product_list_filter, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static ConstraintRecyclerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller places the root view.
        return inflate(inflater, null, false);
    }
}
