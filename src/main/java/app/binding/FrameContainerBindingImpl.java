/*
 * Binds a layout in which a FrameLayout container sits inside a LinearLayout root and no variables
 * are declared. The constructor maps the two views once, hands the container to the base class and
 * stores the binding on the root. executeBindings only clears the bit that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.appsflyer.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameContainerBindingImpl extends FrameContainerBinding {

    /**
     * Puts the container id in slot 1, which the private constructor casts to FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    public FrameContainerBindingImpl(@NonNull View view, DataBindingComponent bc) {
        this(view, bc, ViewDataBinding.mapBindings(bc, view, 2, null, sViewsWithIds));
    }

    // The bound views are mapped once and handed to the base class constructor.
    private FrameContainerBindingImpl(View view, DataBindingComponent bc, Object[] objArr) {
        super(bc, view, (FrameLayout) objArr[1]);
        this.dirtyFlags = -1;

        ((LinearLayout) objArr[0]).setTag(null);
        // Tags the root with this binding so a later lookup on the view returns it.
        view.setTag(com.dorritor.my.catalogue.R.id.dataBinding, this);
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
            // One bit is enough to mark a rebind as pending, since nothing else is tracked.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        sViewsWithIds.put(R.id.container, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so callers always get false.
        boolean variableSet = false;
        return variableSet;
    }
}
