/*
 * Data binding for a toolbar layout with an app bar, a collapsing toolbar, a title, tabs and a
 * view pager. The constructor fills the bindings array from the layout, passes the views to the
 * superclass, and then calls invalidateAll(). There are no variables, so dirtyFlags is the only
 * state: invalidateAll() sets it, executeBindings() clears it, and hasPendingBindings() reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds views only. With no variables or observables, d0 always returns false and executeBindings() only clears
 * the flags.
 */
public final class MainToolbarBinding extends TabsToolbarBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding counts as pending until the constructor's invalidateAll()
     * replaces the value.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.app_bar, 1);
        viewsWithIds.put(R.id.collapsing_toolbar, 2);
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(com.appsflyer.R.id.title, 4);
        viewsWithIds.put(R.id.tab, 5);
        viewsWithIds.put(R.id.view_pager, 6);
    }

    public MainToolbarBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // 7 is the array length: the root at slot 0 plus the six id slots 1 to 6.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewsWithIds));
    }

    private MainToolbarBinding(@NonNull View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2, the collapsing toolbar, is not passed to the superclass and is only read into a
        // local below.
        super(bindingComponent, view, (AppBarLayout) bindings[1], (TabLayout) bindings[5], (TextView) bindings[4], (Toolbar) bindings[3], (ViewPager) bindings[6]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[2];
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        // Tagging the root with this binding lets the library find this instance again from the
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll() and executeBindings() use to write the
        // flags.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough: hasPendingBindings() reports pending work until the next executeBindings() pass clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled, so every call returns false.
        boolean variableSet = false;
        return variableSet;
    }
}
