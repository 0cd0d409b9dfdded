/*
 * Declares a layout of three check boxes inside a ConstraintLayout, driven by a HomeViewModel that
 * a subclass applies through setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.home.HomeViewModel;

public abstract class CheckBoxGroupBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final AppCompatCheckBox firstCheckBox;

    @NonNull
    public final AppCompatCheckBox secondCheckBox;

    @NonNull
    public final AppCompatCheckBox thirdCheckBox;

    public HomeViewModel viewModel;

    public CheckBoxGroupBinding(Object _bindingComponent,
            View _root,
            ConstraintLayout layout,
            AppCompatCheckBox firstCheckBox,
            AppCompatCheckBox secondCheckBox,
            AppCompatCheckBox thirdCheckBox) {
        // One observable slot is reserved, so a subclass can register one observable from the view
        // model and be told when it changes.
        super(_bindingComponent, _root, 1);
        this.layout = layout;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
    }

    public abstract void setViewModel(HomeViewModel viewModel);
}
