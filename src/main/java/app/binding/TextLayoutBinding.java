package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding holding a ConstraintLayout and an AppCompatTextView title, with no variables,
 * setters or observable fields.
 */
public abstract class TextLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final AppCompatTextView titleView;

    public TextLayoutBinding(Object _bindingComponent, View _root
        , ConstraintLayout layout, AppCompatTextView titleView) {
        super(_bindingComponent, _root, 0);
        this.layout = layout;
        this.titleView = titleView;
    }
}
