/*
 * Binds a constraint-layout root that holds a ViewPager and has no variables to bind. The
 * constructor fills two slots, 0 for the root and 1 for viewPager by id, clears the root's binding
 * tag and registers itself on the view. The dirty flags only record whether a rebind is pending
 * between invalidateAll() and executeBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import layout.EmptyLayoutBinding;

public final class PagerBinding3 extends EmptyLayoutBinding {
    /**
     * Filled by the static block further down, which gives viewPager slot 1.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public PagerBinding3(@NonNull final View view, final DataBindingComponent bindingComponent) {
        // Two slots: the root and the pager.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, PagerBinding3.viewIds));
    }

    private PagerBinding3(final View view, final DataBindingComponent bindingComponent, final Object[] mapBindings) {
        super(bindingComponent, view);
        // -1 marks every bit dirty until invalidateAll() overwrites it with 1.
        this.dirtyFlags = -1L;
        final ViewPager viewPager = (ViewPager)mapBindings[1];
        final ConstraintLayout constraintLayout = (ConstraintLayout)mapBindings[0];
        // Clears the binding tag that mapBindings used to find the root.
        constraintLayout.setTag(null);
        // Lets lookups of the root view return this binding.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a pass only clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single flag; requestRebind schedules executeBindings().
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // Nothing is registered, so no field change counts.
        return false;
    }

    static {
        // Runs at class initialization, before any constructor reads viewIds, even though it
        // appears after them in the file.
        viewIds = new SparseIntArray();
        PagerBinding3.viewIds.put(R.id.viewPager, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // No variable ids are accepted.
        return variableSet;
    }
}
