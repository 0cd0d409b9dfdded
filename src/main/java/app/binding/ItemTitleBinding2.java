/*
 * Binds one text view, which is itself the layout root, to a nullable string: the text is set and
 * the view's visibility is animated to match whether the text is empty. setValue, or setVariable
 * with id 26, stores the text and marks bit 0x1; invalidateAll marks bit 0x2.
 */
package app.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.my.catalogue.R;

public final class ItemTitleBinding2 extends TextInputBinding2 {

    public long dirtyFlags = -1;
    public ItemTitleBinding2(@NonNull View view, DataBindingComponent bindingComponent) {
        // With one mapped slot, slot 0 is the root and is the text view handed to the base class.
        super(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        super.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        boolean isTextNotEmpty = false;
        // Mask 3 covers both a text change and a full refresh.
        if ((dirtyFlags & 3) != 0) {


            // read !TextUtils.isEmpty(text)
            isTextNotEmpty = !TextUtils.isEmpty(text);
        }

        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
            // For example, a null or empty text passes false and any other text passes true; the
            // two callbacks are left null.
            ViewBindingsKt.animateVisibility(textView,isTextNotEmpty, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object variable, int id) {
        return false;
    }

    @Override
    public final void setValue(@Nullable java.lang.String Value) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // text.
        this.text = Value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
