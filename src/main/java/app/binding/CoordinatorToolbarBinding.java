/*
 * Abstract data binding with no variables for a CoordinatorLayout holding a Toolbar; inflate
 * builds it from layout fragment_product_list_recentlyviewed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.dorritor.my.catalogue.R;

public abstract class CoordinatorToolbarBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final Toolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public CoordinatorToolbarBinding(Object component, View root, CoordinatorLayout container, Toolbar toolbar) {
        super(component, root, 0);
        // The constructor's container argument is the view stored as coordinatorLayout.
        this.coordinatorLayout = container;
        this.toolbar = toolbar;
    }

    @NonNull
    public static CoordinatorToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic call returns whatever binding the mapper creates for this layout id, typed
        // as CoordinatorToolbarBinding.
        return ViewDataBinding.<CoordinatorToolbarBinding>inflateInternal(inflater, R.layout.fragment_product_list_recentlyviewed, root, attachToRoot, null);
    }
}
