/*
 * Binds a String title onto one TextView inside a LinearLayout. setTitle stores the title in the
 * base class, sets dirty bit 1, notifies under id 26 and requests a rebind. executeBindings then
 * writes the title to the label.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleTextBinding2 extends SingleTextBinding8 {

    /**
     * Dirty bits: 1 title, 2 full refresh. The initial -1 is replaced by invalidateAll during
     * construction.
     */
    public long mDirtyFlags = -1L;

    public TitleTextBinding2(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views collected from the inflated layout.
    private TitleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.label.setTag((Object)null);
        ((LinearLayout) bindings[0]).setTag((Object)null);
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
        String title = super.title;
        // Mask 3 covers both bits, so either a new title or invalidateAll rewrites the label. A
        // null title is passed to setText as is.
        long titleDirty = dirtyFlags & 3L;
        if(titleDirty != 0L) {
            TextViewBindingAdapter.setText(label, title);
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
    public final void setTitle(String title) {
        super.title = title;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        super.notifyPropertyChanged(26);
        super.requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 26 is handled; any other id returns false.
        if (26 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
