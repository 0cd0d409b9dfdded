/*
 * Holds the gender chooser's label and container views, fixed at construction, and the
 * HomeViewModel2 that a subclass stores through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.home.HomeViewModel2;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the gender chooser: a label and the container the gender views are added to.
 */
public abstract class GendersBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView label;

    @NonNull
    public final LinearLayout gendersContainer;

    public HomeViewModel2 viewModel;

    public GendersBindingBase(Object bindingComponent, View root, TextView label, LinearLayout gendersContainer) {
        // Reserves no local observable slots; both views are fixed here and never reassigned.
        super(bindingComponent, root, 0);
        this.label = label;
        this.gendersContainer = gendersContainer;
    }

    public abstract void setViewModel(@Nullable HomeViewModel2 viewModel);
}
