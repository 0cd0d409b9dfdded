/*
 * Binds a layout whose root ConstraintLayout holds a card and a FlexboxLayout, and exposes them
 * through the parent binding. No variables are bound, so each rebind only clears the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.flexbox.FlexboxLayout;
import com.dorritor.my.catalogue.R;

public final class CardContainerBinding extends FlexboxBinding {
    /**
     * Maps the card and layoutContainer view ids to slots 1 and 2 of the array that mapBindings
     * fills; slot 0 holds the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.card, 1);
        viewIdMap.put(R.id.layoutContainer, 2);
    }

    public CardContainerBinding(@NonNull View rootView, DataBindingComponent bindingComponent) {
        // Three slots: the root plus the two mapped views.
        this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 3, null, viewIdMap));
    }

    private CardContainerBinding(View rootView, DataBindingComponent bindingComponent, Object[] objs) {
        super(bindingComponent, rootView, (ConstraintLayout) objs[0], (FlexboxLayout) objs[2]);
        constraintLayout.setTag((Object) null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // With no variables, 0x2 only marks that a rebind is pending. executeBindings resets
            // it to zero, after which hasPendingBindings reports false.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localField, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false and ignores its argument.
        boolean variableSet = false;
        return variableSet;
    }
}
