/*
 * Abstract data-binding base that holds the layout's CoordinatorLayout as a non-null public field;
 * passing 0 to ViewDataBinding declares that it registers no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBaseBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    public CoordinatorBaseBinding(Object _bindingComponent, View _root, CoordinatorLayout coordinatorLayout) {
        super(_bindingComponent, _root, 0);
        this.coordinatorLayout = coordinatorLayout;
    }
}
