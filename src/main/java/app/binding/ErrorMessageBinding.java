package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

import app.listener.ClickHandler;

/**
 * Binds the error view: the action button forwards clicks to the status view model's failure
 * action.
 */
public final class ErrorMessageBinding extends StatusBinding implements ClickHandler.Listener {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 of the bindings array holds errorText; slots 0 and 1 are read in the constructor.
        sViewsWithIds.put(R.id.errorText, 2);
    }
    // views
    @NonNull
    public final android.widget.Button actionButton;
    // listeners
    public final app.listener.ClickHandler mCallback4;

    public ErrorMessageBinding(@NonNull View root, h1.f_2 bindingComponent) {
        this(bindingComponent, root, b0(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ErrorMessageBinding(h1.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        this.actionButton = (android.widget.Button) bindings[1];
        this.actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback4 = new app.listener.ClickHandler(this, 1);
        // Z() replaces the all-ones initial flags with 0x2, so the first C() pass attaches the
        // click listener.
        Z();
    }

    @Override
    public final void Z() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        f0();
    }

    @Override
    public final boolean X() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setStatus(app.search3.SearchViewModel Status) {
        this.mStatus = Status;
        synchronized(this) {
            // C() never tests bit 0x1; the click handler reads mStatus at the moment of the click.
            mDirtyFlags |= 0x1L;
        }
        o(207);
        super.f0();
    }

    @Override
    public final boolean d0(Object object, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void C() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setter running meanwhile leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(android.view.View callbackArg_0, int sourceId) {
        app.viewmodel.BaseViewModel status = mStatus;
        // With no status set, a click does nothing.
        if (status != null) {
            status.runFailureAction();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
