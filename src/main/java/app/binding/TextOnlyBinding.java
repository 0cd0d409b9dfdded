/*
 * Binds a single label to the text variable. setText stores the string, sets bit 1 and requests a
 * rebind, and executeBindings writes the label when bit 1 or the full-refresh bit 2 is set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextOnlyBinding extends TextItemBinding3 {
    /**
     * This initializer runs after the superclass constructor; invalidateAll below then replaces -1
     * with 2.
     */
    public long dirtyFlags = -1L;

    public TextOnlyBinding(@NonNull View rootView, DataBindingComponent bindings) {
        // One slot and no id table: the root view itself is the label TextView.
        super(bindings, rootView, (TextView) ViewDataBinding.mapBindings(bindings, rootView, 1, null, null)[0]);
        this.label.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Mask 3 in executeBindings matches bit 2, so the first pass writes the text even
            // while it is still null.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object observed, int variableId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.text;
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.label, str);
        }
    }

    @Override
    public final void setText(@Nullable String str) {
        this.text = str;
        synchronized (this) {
            // Bit 1 marks the text; 26 is the same variable id that setVariable accepts.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            // A non-String value throws ClassCastException; null is accepted and clears the label
            // on the next rebind.
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
