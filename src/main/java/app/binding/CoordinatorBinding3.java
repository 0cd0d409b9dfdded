/*
 * Binds the activity_review_list layout, whose only bound view is its root coordinator layout,
 * with no variables or expressions. The constructor maps a single view slot, gives that view to
 * the superclass and registers the binding on the view. The dirty flags then only show whether
 * executeBindings() still has to run. Static inflate and bind methods create the binding for that
 * layout or attach it to an existing view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CoordinatorBinding3 extends CoordinatorBinding2 {

    public long mDirtyFlags;

    public CoordinatorBinding3(@NonNull final View view, final DataBindingComponent bindingComponent) {
        // One slot and no id map: only the tagged root is collected, and the cast assumes it is a
        // CoordinatorLayout.
        super(bindingComponent, view, (CoordinatorLayout)ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        // -1 marks every bit dirty until invalidateAll() overwrites it with 1.
        this.mDirtyFlags = -1L;
        // Clears the binding tag that mapBindings used to locate the root.
        this.coordinatorLayout.setTag((Object)null);
        // Registers this binding on the view so that later lookups of the view find this instance.
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass just marks the binding clean.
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
            // Sets the single flag, and requestRebind schedules executeBindings().
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // No observable is registered, so a field change never dirties the binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Recognises no variable id.
        return variableSet;
    }

    @androidx.annotation.NonNull
    public static CoordinatorBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CoordinatorBinding3>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.activity_review_list, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static CoordinatorBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and does not attach the view.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CoordinatorBinding3 bind(@androidx.annotation.NonNull android.view.View view) {
        // Passes the layout id so that the view is bound as activity_review_list.
        return (CoordinatorBinding3) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.activity_review_list);
    }
}
