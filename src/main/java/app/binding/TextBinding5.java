/*
 * Concrete binding whose root is a single TextView showing a title string. setTitle stores the
 * string, sets bit 2 and requests a rebind, and invalidateAll sets bit 4. executeBindings writes
 * the title whenever either bit is set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextBinding5 extends TextItemBinding2 {
    public long dirtyFlags;

    public TextBinding5(@NonNull View root, DataBindingComponent component) {
        // With one slot and no id map, slot 0 is the root view itself, cast to TextView.
        super(component, root, (TextView) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return !(dirtyFlags == 0L);
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        String title = mTitle;
        // Mask 6 covers bits 2 and 4. For example, setTitle("Sale") makes dirty 2, and 2 & 6 = 2,
        // so the text becomes "Sale"; a pass before any setTitle writes a null title.
        if ((dirty & 6L) != 0L) {
            TextViewBindingAdapter.setText(textView, title);
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int state) {
        return false;
    }

    @Override
    public final void setCount(Integer count) {
    }

    @Override
    public final void setTitle(String title) {
        mTitle = title;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // Listeners registered for the same id that setVariable accepts are told the title
        // changed.
        notifyPropertyChanged(194);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false, and a value that is not a String throws ClassCastException at
        // the cast.
        if (194 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
