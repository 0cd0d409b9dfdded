/*
 * Binds a layout whose only bound behaviour is the click listener on its action text view. The
 * constructor maps the views, tags the root with this binding and forces a first pass through
 * invalidateAll(). executeBindings() takes and clears the dirty bits under the object lock, then
 * attaches the listener when any of the low three bits is set. onFieldChange() adds bit 1 when the
 * observable in slot 0 reports field 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listener.OnClickCallback;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class ButtonBarBinding extends ButtonBarBindingBase implements OnClickCallback.ClickHandler {

    public final OnClickCallback onClickCallback;

    /**
     * Bit set of pending updates, read and written only under synchronized (this);
     * executeBindings() takes and zeroes it in one step, so bits set during a pass survive to the
     * next one.
     */
    public long dirtyFlags;

    public ButtonBarBinding(@NonNull View view, DataBindingComponent component) {
        // Three view slots are mapped: viewIdToIndex puts the view with id view at index 2, index
        // 1 is the action text view and index 0 the root layout.
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, viewIdToIndex));
    }

    private ButtonBarBinding(View view, DataBindingComponent component, Object[] objects) {
        super(view, (TextView) objects[1], component);
        View view2 = (View) objects[2];
        this.dirtyFlags = -1;
        ((ConstraintLayout) objects[0]).setTag(null);
        this.actionView.setTag(null);
        // Tagging the root lets the data binding library find this binding again for the same
        // view.
        view.setTag(R.id.dataBinding, this);
        this.onClickCallback = new OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Mask 7 covers bit 1 from d0 and bit 4 from invalidateAll().
        boolean changed = (dirty & 7L) != 0L;
        // Passing null clears whatever observable slot 0 held, so later changes from it no longer
        // reach onFieldChange().
        if (changed) updateRegistration(0, (androidx.databinding.Observable) null);
        View.OnClickListener listener;
        if (changed) listener = onClickCallback;
        else listener = null;

        if (changed) {
            ViewBindingAdapter.setOnClick(actionView, listener, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int j) {
        boolean handled = false;
        if (i != 0) {
            return false;
        }
        ObservableBoolean field = (ObservableBoolean) o;
        if (j == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public final void onClick(View view, int i) {

    }

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.view, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here, so every call returns false.
        boolean variableSet = false;
        return variableSet;
    }
}
