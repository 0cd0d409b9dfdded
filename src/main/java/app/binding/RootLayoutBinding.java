/*
 * Holds a binding that exposes only its ConstraintLayout root, with no variables and no
 * observable-field slots.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;

    public RootLayoutBinding(Object _bindingComponent, View _root,
            ConstraintLayout root) {
        super(_bindingComponent, _root, 0);
        this.root = root;
    }
}
