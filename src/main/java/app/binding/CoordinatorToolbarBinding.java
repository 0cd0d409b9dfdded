package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding with only a CoordinatorLayout and a Toolbar. It has no variables or setters.
 */
public abstract class CoordinatorToolbarBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final Toolbar toolbar;

    static {
        // Always 0.
        DEFAULT_VALUE = 0;
    }

    public CoordinatorToolbarBinding(Object component, View root, CoordinatorLayout container, Toolbar toolbar) {
        super(component, root, 0);
        this.coordinatorLayout = container;
        this.toolbar = toolbar;
    }
}
