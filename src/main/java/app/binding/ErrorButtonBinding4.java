/*
 * Binds a layout made of a LinearLayout, a Button and an error TextView. The only bound work is
 * attaching a click callback to the button on a full pass, and the ClickHandler method it
 * implements does nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.listener.OnClickCallback;

public final class ErrorButtonBinding4 extends EmptyBinding3 implements OnClickCallback.ClickHandler {

    /**
     * Maps R.id.errorText to slot 2 of the array from mapBindings, so that view is found by its
     * id.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.errorText, 2);
    }

    @NonNull
    public final Button button;

    public final OnClickCallback clickHandler;
    public long dirtyFlags = -1;

    public ErrorButtonBinding4(@NonNull View root, DataBindingComponent component) {
        super(component, root);

        // Three slots: 0 is the LinearLayout, 1 the button and 2 the error text.
        int count = 3;

        Object[] bindings = ViewDataBinding.mapBindings(component, root, count, null, viewIdMap);

        // The error text is looked up only here; no field keeps it after the constructor.
        TextView textView = (TextView) bindings[2];

        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);

        button = (Button) bindings[1];
        button.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // listeners
        clickHandler = new OnClickCallback(this, 1);

        // invalidate all
        invalidateAll();
    }

    /**
     * The ClickHandler method this binding hands to OnClickCallback; its body is empty.
     */
    @Override
    public final void onClick(View view, int offset) {

    }

    @Override
    public final void invalidateAll() {

        synchronized(this) {
            // Plain assignment, and no setter ORs in other bits, so after construction dirtyFlags
            // only moves between 2 and 0.
            dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int field, Object observable, int state) {
        // Nothing observable is registered, so field changes never force a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {

        long dirty = 0;

        synchronized(this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        // Bit 2 is set only by invalidateAll(), so the listener is attached once per full invalidation.
        if ((dirty & 2) != 0) {
            button.setOnClickListener(clickHandler);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
