/*
 * Binds a coordinator screen made of an app bar, collapsing toolbar, toolbar, tab strip and view
 * pager, and holds no data variables. The constructor finds each view by id through the static
 * index, hands three of them to the superclass, tags the root with this binding and schedules a
 * first pass. After that the class only tracks one dirty word: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quamenix.design.widget.EnhancedViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AppBarTabBinding extends AppBarPagerBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so the array needs 6 entries.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.app_bar, 1);
        sparseIntArray.put(R.id.collapsing_toolbar, 2);
        sparseIntArray.put(R.id.toolbar, 3);
        sparseIntArray.put(R.id.tab, 4);
        sparseIntArray.put(R.id.view_pager, 5);
    }

    public AppBarTabBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdIndex));
    }

    private AppBarTabBinding(@NonNull View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1, 3 and 5 go to the superclass as the app bar, toolbar and pager; if the layout
        // holds other view types there, the casts throw ClassCastException.
        super(bindingComponent, view, (AppBarLayout) bindings[1], (Toolbar) bindings[3], (EnhancedViewPager) bindings[5]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[2];
        SmartTabLayout smartTabLayout = (SmartTabLayout) bindings[4];
        // -1 marks everything dirty until invalidateAll below replaces it with 2.
        this.dirtyFlags = -1;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until the next executeBindings.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables this binding accepts, so every id returns false.
        boolean variableSet = false;
        return variableSet;
    }
}
