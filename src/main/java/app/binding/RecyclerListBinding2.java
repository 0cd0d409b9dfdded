/*
 * Binds a two-text row that has no variables. setVariable rejects every id, so only the full
 * rebind from invalidateAll (bit 0x10) does any work in executeBindings. That pass attaches a
 * ClickHandler to the first text view, animates its visibility with false and sets the second text
 * to null. The click callback comes back to onClick with source id 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding2.ViewBindingsKt;
import app.listener.ClickHandler;

import com.dorritor.my.catalogue.R;

public final class RecyclerListBinding2 extends DualTextBinding implements ClickHandler.Callback {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags;
    public final ClickHandler clickListener;

    static {
        // contentLayout takes slot 3; slot 0 is the root, and slots 1 and 2 hold the two text
        // views, handed to super in the order 2 then 1.
        VIEW_IDS.put(R.id.contentLayout, 3);
    }

    public RecyclerListBinding2(@NonNull View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private RecyclerListBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings_0) {
        super(view, (TextView) bindings_0[2], (TextView) bindings_0[1], bindingComponent);
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings_0[0]).setTag(null);
        firstTextView.setTag(null);
        secondTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int opLocalFieldId, Object opLocalFieldObj, int opLocalFieldStatus) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsCopy = 0;
        synchronized (this) {
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0;
        }
        // Both masks include 0x10, so a full rebind runs every branch: 0x10 & 0x14 and 0x10 & 0x18
        // are both nonzero.
        long textFlags = 0x14L & dirtyFlagsCopy;
        long visibilityFlags = 0x18L & dirtyFlagsCopy;
        // safeUnbox of a null Boolean yields false, so s2 is false whenever it is computed.
        boolean s2 = visibilityFlags != 0 ? ViewDataBinding.safeUnbox((Boolean) null) : false;
        if ((dirtyFlagsCopy & 0x10L) != 0) {
            this.firstTextView.setOnClickListener(this.clickListener);
        }
        if (visibilityFlags != 0) {
            ViewBindingsKt.animateVisibility(this.firstTextView, s2, null, null);
        }
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, null);
        }
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
