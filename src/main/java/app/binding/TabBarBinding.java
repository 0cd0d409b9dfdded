/*
 * Binding around a single TabLayout with no variables. setVariable returns false for every id, and
 * executeBindings only clears the bit that invalidateAll set. That bit keeps hasPendingBindings
 * true until a binding pass runs.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TabBarBinding extends TabLayoutBinding3 {


    public long mDirtyFlags = -1L;

    public TabBarBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // mapBindings with one slot yields the TabLayout at index 0. It goes to the base
        // constructor before its tag is cleared.
        super(bindingComponent, root, (TabLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.tabLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object source, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
