/*
 * Binds a layout whose only dynamic part is a button's click listener: the initial pass, flag 2,
 * attaches clickListener and later passes have nothing else to apply. The button comes from slot 1
 * and the errorText view is mapped to slot 2 through viewIds. clickListener is a ClickHandler
 * built with this binding as its listener and index 1, and this class declares no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.listener.ClickHandler;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ErrorButtonBinding2 extends EmptyBinding3 implements ClickHandler.Listener {
    public static final SparseIntArray viewIds;

    static {

        viewIds = new SparseIntArray();
        viewIds.put(R.id.errorText, 2);
    }
    // views
    @NonNull
    public final Button button;
    // listeners
    public final ClickHandler clickListener;
    // dirty flags
    public long pendingFlags = -1;

    public ErrorButtonBinding2(@NonNull View root, DataBindingComponent component) {
        // Three slots: 0 the root LinearLayout, 1 the button, 2 errorText, which is the only one
        // located by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIds));
    }

    private ErrorButtonBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        ((LinearLayout) bindings[0]).setTag(null);
        this.button = (Button) bindings[1];
        this.button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll, so it is in place before the queued first pass hands it
        // to the button.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }

        // Bit 2 is set only by invalidateAll, so the listener is set on the initial pass and after
        // any later invalidateAll.
        if ((pendingFlags & 2) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View v, int index) {
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localizedObservable, int state) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
