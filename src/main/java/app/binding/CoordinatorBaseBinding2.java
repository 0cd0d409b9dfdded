/*
 * Abstract data-binding base that passes the component and root to ViewDataBinding with zero
 * observable fields and keeps the coordinator layout as a public final field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBaseBinding2 extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinator;

    public CoordinatorBaseBinding2(Object component, View root, CoordinatorLayout coordinator) {
        super(component, root, 0);
        this.coordinator = coordinator;
    }
}
