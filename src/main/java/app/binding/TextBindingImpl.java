/*
 * Binds a layout whose root is a single TextView and which declares no variables; each full rebind
 * sets its text to null. The constructor maps that one view, clears its tag, stores the binding on
 * it and calls invalidateAll so the first executeBindings runs.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextBindingImpl extends PlaceholderBinding {

    @NonNull
    public final TextView textView;
    public long dirtyFlags;

    public TextBindingImpl(@NonNull View view, DataBindingComponent bc) {
        // Here the view comes before the component, unlike the other bindings.
        super(view, bc);
        // Every bit is set until invalidateAll() narrows it to bit 2.
        this.dirtyFlags = -1;

        Object[] objArr = ViewDataBinding.mapBindings(bc, view, 1, null, null);
        // The root itself is the text view, the only slot in the mapped array.
        this.textView = (TextView) objArr[0];
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;

        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 3 includes bit 2 from invalidateAll(), so the text is set on each full rebind.
        if ((j & 3L) != 0) {
            // A null text leaves the view empty after every full rebind.
            this.textView.setText((CharSequence) null);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing observable is registered, so no change can mark the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
