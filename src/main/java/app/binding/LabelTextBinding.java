/*
 * Binds a single TextView whose text follows a label string. setLabel() stores the value, marks
 * bit 1, notifies listeners and requests a rebind. executeBindings() later copies and clears the
 * flags under the lock, then writes the label when bit 1 or the full-rebind bit 2 is set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LabelTextBinding extends StringBinding {
    public long dirtyFlags;
    @NonNull
    public final TextView textView;

    public LabelTextBinding(@NonNull View view, DataBindingComponent f) {
        // One slot and no id map, because the root view itself is the TextView.
        this(view, f, ViewDataBinding.mapBindings(f, view, 1, null, null));
    }

    private LabelTextBinding(View view, DataBindingComponent f, Object[] objArr) {
        super(view, f);
        TextView textView2 = (TextView) objArr[0];
        this.dirtyFlags = -1;
        this.textView = textView2;
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setLabel() arriving during the
            // update marks the flag again for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.label;
        // Mask 3 covers both bits. For example, after setLabel("Sale") the flags are 1, 1 & 3 is
        // nonzero, and the text becomes "Sale". A null label is passed to the adapter as is.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setLabel(String str) {
        this.label = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(194);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 194 is the only variable id this binding answers to; any other id leaves the label alone
        // and returns false.
        if (194 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
