package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import h1.ViewDataBinding;

/**
 * Base binding that exposes only a root ConstraintLayout and declares no bound variables.
 */
public abstract class RootLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;

    public RootLayoutBinding(Object _bindingComponent, View _root,
            ConstraintLayout root) {
        super(0, _root, _bindingComponent);
        this.root = root;
    }
}
