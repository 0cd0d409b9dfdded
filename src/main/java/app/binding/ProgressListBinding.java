/*
 * Abstract data-binding holder for a screen with a container, title and subtitle, a RecyclerView,
 * a progress bar and an action button, plus a RenleRiaViewModel variable set through the abstract
 * setViewModel. It has one inflate method, which lets the caller choose the parent and the
 * attachment.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressListBinding extends ViewDataBinding {
    public static final int layoutId;
    // views
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView titleView;
    // variables
    public app.product.viewmodel.RenleRiaViewModel mViewModel;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    static {
        layoutId = 0;
    }

    /**
     * The root view comes first and the binding component last; ViewDataBinding receives them in
     * its own order, with three local observable slots.
     */
    public ProgressListBinding(View _root
        , android.widget.Button actionButton
        , android.widget.ProgressBar progressBar
        , android.widget.TextView subtitleView
        , android.widget.TextView titleView
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , Object _bindingComponent
        ) {
        super(_bindingComponent, _root, 3);
        this.actionButton = actionButton;
        this.container = container;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
        this.progressBar = progressBar;
        this.titleView = titleView;
    }
    //setters
    public abstract void setViewModel(app.product.viewmodel.RenleRiaViewModel viewModel);

    public app.product.viewmodel.RenleRiaViewModel getViewModel() {
        // Null until mViewModel has been assigned.
        return mViewModel;
    }

    @NonNull
    public static ProgressListBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With a null root, attachToRoot has no effect and the view gets no layout parameters from
        // a parent.
        return ViewDataBinding.<ProgressListBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_style_hint_all_filter, root, attachToRoot, null);
    }
}
