/*
 * An abstract data-binding base for the bottom navigation layout: generated code builds the views,
 * passes them to the constructor, and each one is kept in a final public field. The concrete
 * subclass implements setViewModel, which supplies the HomeViewModel stored in mViewModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Bottom navigation with three tab check boxes, an action button and the included search bar
 * binding.
 */
public abstract class CheckboxBinding extends ViewDataBinding {
    // views
    @NonNull
    public final app.binding.LayoutBottomSearchBarBinding layoutBottomSearchBar;
    @NonNull
    public final android.widget.LinearLayout searchBarContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox homeButton;
    @NonNull
    public final android.widget.ImageButton actionButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox membershipButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox defaultButton;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // variables
    public app.home.HomeViewModel mViewModel;

    /**
     * defaultButton, homeButton and membershipButton share one type, so passing them out of order
     * still compiles.
     */
    public CheckboxBinding(Object _bindingComponent, View _root
        , android.widget.RelativeLayout rootLayout
        , android.widget.LinearLayout searchBarContainer
        , app.binding.LayoutBottomSearchBarBinding layoutBottomSearchBar
        , androidx.appcompat.widget.AppCompatCheckBox defaultButton
        , androidx.appcompat.widget.AppCompatCheckBox homeButton
        , androidx.appcompat.widget.AppCompatCheckBox membershipButton
        , android.widget.ImageButton actionButton
        ) {
        // The 2 is the local field count that ViewDataBinding is given, so the subclass can watch
        // two observable fields of its own.
        super(_bindingComponent, _root, 2);
        this.layoutBottomSearchBar = layoutBottomSearchBar;
        this.searchBarContainer = searchBarContainer;
        // Each field is set from the parameter with its name, so these lines may run in any order.
        this.homeButton = homeButton;
        this.actionButton = actionButton;
        this.membershipButton = membershipButton;
        this.defaultButton = defaultButton;
        this.rootLayout = rootLayout;
    }
    //setters
    public abstract void setViewModel(app.home.HomeViewModel viewModel);
}
