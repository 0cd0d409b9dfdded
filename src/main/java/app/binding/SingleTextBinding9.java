/*
 * Binds one TextView that has no settable variables: setVariable accepts no id, and each full
 * refresh writes fixed values. On every executeBindings after invalidateAll, the text is cleared,
 * the text color is set to the view's current color, and the view is animated visible.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import com.dorritor.my.catalogue.R;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SingleTextBinding9 extends SingleTextBinding7 {


    /**
     * Dirty bit 2 is the full refresh set by invalidateAll. No setter exists to set bit 1.
     */
    public long mDirtyFlags = -1L;

    public SingleTextBinding9(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views collected from the inflated layout.
    private SingleTextBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.textView.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String mod = null;
        int rs = 0;
        boolean visible = false;
        // Mask 3 covers bit 1 and the full-refresh bit 2. invalidateAll sets 2, so 2 & 3 = 2 and
        // both blocks run.
        long changed = dirtyFlags & 3L;

        if (changed != 0L) {
            // Unboxing null gives resource id 0. The fallback then keeps the TextView's current
            // color instead of looking up a resource.
            int colorRes = ViewDataBinding.safeUnbox((Integer) null);
            rs = colorRes != 0 ? ContextCompat.getColor(getRoot().getContext(), colorRes) : textView.getCurrentTextColor();
            visible = true;
        }

        if (changed != 0L) {
            TextViewBindingAdapter.setText(textView, mod);

            this.textView.setTextColor(rs);
            ViewBindingsKt.animateVisibility(textView, visible, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }

        requestRebind();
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
