package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import h1.ViewDataBinding;

/**
 * Base holding the ConstraintLayout and its title view; it declares no variables or setters.
 */
public abstract class TextLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final AppCompatTextView titleView;

    public TextLayoutBinding(Object _bindingComponent, View _root
        , ConstraintLayout layout, AppCompatTextView titleView) {
        super(0, _root, _bindingComponent);
        this.layout = layout;
        this.titleView = titleView;
    }
}
