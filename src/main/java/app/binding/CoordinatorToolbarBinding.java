package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Abstract binding with only a CoordinatorLayout and a Toolbar. It has no variables or setters.
 */
public abstract class CoordinatorToolbarBinding extends h1.v_2 {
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
        super(0, root, component);
        this.coordinatorLayout = container;
        this.toolbar = toolbar;
    }
}
