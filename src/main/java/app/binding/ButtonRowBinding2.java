/*
 * Binds a row made of a ConstraintLayout root, a title text and a separator view, with one
 * dirty-flag word that decides what each pass refreshes. Construction maps three slots, registers
 * the binding on the root and calls invalidateAll, which sets the full-rebind bit 0x10 and
 * schedules executeBindings. Each pass takes and clears the flags under the object lock, then
 * writes the title, animates the separator and, on a full rebind only, attaches the root click
 * callback. No variables are accepted.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.listener.OnClickCallback;
import app.binding2.ViewBindingsKt;

public final class ButtonRowBinding2 extends BaseTwoViewBinding implements OnClickCallback.ClickHandler {
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the full-rebind bit
     * before the first pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    public final OnClickCallback rootClickCallback;

    public ButtonRowBinding2(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ButtonRowBinding2(@NonNull View root, DataBindingComponent bindingComponent, Object[] mapBindings) {
        // Slot 0 is the root layout and slots 1 and 2 are the views handed to the base; each
        // slot's layout tag is then cleared.
        super(root, (View) mapBindings[2], (TextView) mapBindings[1], bindingComponent);
        View view = (View) mapBindings[2];
        TextView textView = (TextView) mapBindings[1];
        this.separatorView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.titleView.setTag(null);
        // Storing the binding under R.id.dataBinding lets the library find it again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        this.rootClickCallback = new OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // With the full-rebind value 0x10, both masks match: 0x12 & 0x10 and 0x18 & 0x10 are each
        // 0x10, so the title and the separator are both written.
        long titleDirty = 0x12L & dirtyFlags;
        long separatorDirty = 0x18L & dirtyFlags;
        // safeUnbox turns a null Boolean into false, so a refreshed separator is animated toward
        // its hidden state.
        boolean separatorVisible = separatorDirty != 0L ? ViewDataBinding.safeUnbox((Boolean) null) : false;
        if (separatorDirty != 0L) {
            ViewBindingsKt.animateVisibility(this.separatorView, separatorVisible, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            this.rootLayout.setOnClickListener(this.rootClickCallback);
        }
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleView, null);
        }
    }

    @Override
    public final void onClick(View view, int id) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
