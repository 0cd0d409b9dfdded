/*
 * Binds a coordinator-layout screen with an app bar, collapsing toolbar, toolbar and product list
 * container, none of which take data-bound values. The public constructor collects the views into
 * a five-slot array, hands the coordinator layout and toolbar to the superclass, and registers
 * itself as the view's binding. The dirty flags only record whether a rebind is pending:
 * invalidateAll() sets them, executeBindings() clears them, and nothing else is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AppBarBinding extends CoordinatorToolbarBinding {

    /**
     * Maps each layout view id to its slot in the array that mapBindings returns. Slot 0 holds the
     * coordinator layout, so these ids fill slots 1 to 4.
     */
    public static final SparseIntArray viewIds;

    static {
        (viewIds = new SparseIntArray()).put(R.id.app_bar, 1);
        AppBarBinding.viewIds.put(R.id.collapsing_toolbar, 2);
        AppBarBinding.viewIds.put(R.id.toolbar, 3);
        AppBarBinding.viewIds.put(R.id.product_list_container, 4);
    }

    public long mDirtyFlags;

    public AppBarBinding(@NonNull final View view, final DataBindingComponent bindingComponent) {
        // Five slots cover the coordinator layout plus the four ids in viewIds, and null means the
        // layout has no included bindings.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, AppBarBinding.viewIds));
    }

    private AppBarBinding(final View view, final DataBindingComponent bindingComponent, final Object[] array) {
        super(bindingComponent, view, (CoordinatorLayout)array[0], (Toolbar)array[3]);
        // -1 marks every bit dirty until invalidateAll() overwrites it with 1.
        this.mDirtyFlags = -1L;
        final AppBarLayout appBarLayout = (AppBarLayout)array[1];
        final CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout)array[2];
        final FrameLayout frameLayout = (FrameLayout)array[4];
        // Clears the binding tag that mapBindings read to locate this view, now that it has been
        // found.
        this.coordinatorLayout.setTag((Object)null);
        // Stores this binding on the root so that ViewDataBinding lookups of the view return this
        // instance.
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables or expressions, so a rebind only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag this binding uses; requestRebind then schedules
            // executeBindings().
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // No observable is ever registered, so no field change can dirty the binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Accepts no variable id; returning false tells the caller the id was not set here.
        return variableSet;
    }
}
