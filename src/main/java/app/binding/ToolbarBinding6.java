/*
 * Maps a coordinator layout that holds an app bar, a collapsing toolbar, a toolbar and a content
 * frame. Only the toolbar is handed to the superclass. Nothing is bound, so dirtyFlags only serves
 * ViewDataBinding's rebind cycle.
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

public final class ToolbarBinding6 extends ToolbarBinding5 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The four ids fill slots 1 to 4, and mapBindings finds slot 0, the root coordinator,
        // without this map. The container id comes from another library's R class, so it must
        // match the id the layout uses.
        viewIdMap.put(R.id.app_bar, 1);
        viewIdMap.put(R.id.collapsing_toolbar, 2);
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(com.appsflyer.R.id.container, 4);
    }

    public long dirtyFlags = -1;

    // The layout's views are mapped once and handed to the constructor below.
    public ToolbarBinding6(@NonNull View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIdMap));
    }

    private ToolbarBinding6(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (Toolbar) bindings[3]);

        // The app bar, collapsing toolbar and frame are cast, which checks their types, but they
        // are not stored.
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];

        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[2];

        FrameLayout frameLayout = (FrameLayout) bindings[4];

        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // invalidate all
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {

        synchronized(this) {
            // Bit 1 only keeps hasPendingBindings true until executeBindings clears it.
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int field, Object observable, int state) {
        // No observables are registered, so field changes are always ignored.
        return false;
    }

    @Override
    public final void executeBindings() {

        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected.
        boolean variableSet = false;
        return variableSet;
    }
}
