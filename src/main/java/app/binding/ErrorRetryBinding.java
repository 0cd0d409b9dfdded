/*
 * Binds a retry button to a BackInStockViewModel. A full rebind attaches a click callback, and a
 * click calls runFailureAction() on whichever model is set at that moment. Bit 0x1 marks a new
 * model and 0x2 a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.backinstock.viewmodel.BackInStockViewModel;
import app.listener.OnClickCallback;
import app.viewmodel.BaseViewModel;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ErrorRetryBinding extends SimpleItemBinding implements OnClickCallback.Listener{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        // errorText is found by id in slot 2 but is not kept as a field.
        sViewsWithIds.put(R.id.errorText, 2);
    }

    @NonNull
    public final Button retryButton;
    public final OnClickCallback mCallback1;


    public ErrorRetryBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ErrorRetryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        this.retryButton = (Button) bindings[1];
        this.retryButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll() so the listener exists when the first pass attaches it; 1
        // is the id handed back to onClick().
        mCallback1 = new OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the -1 from field init with just the full-rebind bit.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setModel(BackInStockViewModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit is tested. The 0x1 set by setModel() changes no view, because
        // the click handler reads the model itself.
        if ((dirtyFlags & 0x2L) != 0) {

            this.retryButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(View callbackArg_0, int callbackArg_1) {
        // The model is read at click time, so a click before any model is set does nothing; the id
        // argument is ignored.
        BaseViewModel model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.runFailureAction();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 207 is the id setModel() notifies; other ids return false.
        if (207 == variableId) {
            setModel((BackInStockViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
