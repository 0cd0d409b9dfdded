/*
 * Holds direct references to the toolbar and RecyclerView of an app-bar list layout. The layout
 * has no bound variables, so each rebind pass only clears the dirty flags. mapBindings walks the
 * view tree once, finding views by binding tag and through VIEW_ID_MAP, and the private
 * constructor hands the resulting array to the superclass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dorritor.my.catalogue.R;

public final class AppBarListBinding2 extends ToolbarListBinding {

    /**
     * Maps plain view ids to slots 1 to 3 of the bindings array; slot 0 is the CoordinatorLayout,
     * which is found by its binding tag.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.app_bar, 1);
        VIEW_ID_MAP.put(R.id.toolbar, 2);
        VIEW_ID_MAP.put(R.id.recycler_view, 3);
    }

    public long dirtyFlags;

    public AppBarListBinding2(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
    }

    // Receives the views found by mapBindings so the layout is mapped only once.
    private AppBarListBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (RecyclerView) bindings[3],
                (Toolbar) bindings[2]);
        this.dirtyFlags = -1L;
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings runs
            // and zeroes it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so every call reports false.
        boolean variableSet = false;
        return variableSet;
    }
}
