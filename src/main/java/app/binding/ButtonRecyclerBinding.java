package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Toolbar, list and button inside one ConstraintLayout. There are no variables to set.
 */
public abstract class ButtonRecyclerBinding extends ViewDataBinding {
    public static final int noFlags = 0;

    @NonNull
    public final Button button;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    public ButtonRecyclerBinding(Object _bindingComponent, View _root, Button button, ConstraintLayout layout, RecyclerView recyclerView, Toolbar toolbar) {
        // noFlags is 0, so no observable slots are reserved.
        super(_bindingComponent, _root, noFlags);
        this.button = button;
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
