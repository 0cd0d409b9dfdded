/*
 * Binds a layout whose button runs the view model's failure action. The button's listener is an
 * OnClickCallback that calls back into this binding's onClick, and onClick forwards to the current
 * view model if one is set. The listener is attached only during a full rebind, which is the first
 * bind after construction. setViewModel only stores the model and sets bit 1, and onClick reads
 * the model at click time, so replacing the model needs no re-attachment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

import app.listener.OnClickCallback;
import app.message2.MessageDetailViewModel;
import app.viewmodel.BaseViewModel;
import androidx.databinding.DataBindingComponent;

public final class ErrorButtonBinding7 extends ViewModelBinding implements  OnClickCallback.ClickHandler {
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    /**
     * Bit 1 means the view model changed and bit 2 means a full rebind. The constructor's
     * invalidateAll replaces the starting -1 with 2.
     */
    public long dirtyFlags = -1L;
    public final OnClickCallback button;
    @NonNull
    public final Button button2;

    public ErrorButtonBinding7(@NonNull View view, DataBindingComponent bindingComponent) {
        super(bindingComponent, view);
        // Three slots: 0 is the root layout, 1 is the button and 2 is the error text registered in
        // idIndexMap.
        Object[] indices = mapBindings(bindingComponent, view, 3, null, idIndexMap);
        TextView errorText = (TextView)indices[2];
        LinearLayout rootLayout = (LinearLayout)indices[0];
        rootLayout.setTag(null);
        this.button2 = (Button)indices[1];
        this.button2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The handler id 1 comes back as sourceId, and onClick does not check it.
        this.button = new OnClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int state) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlag;
        synchronized(this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if((dirtyFlag & 2L) != 0L) {
            // Only the full-rebind bit attaches the listener. Setting the view model sets bit 1
            // alone and leaves the listener as it was.
            this.button2.setOnClickListener(this.button);
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Copying the field to a local means the null check and the call use the same reference.
        BaseViewModel viewModel = this.viewModel;
        if(viewModel != null) {
            viewModel.runFailureAction();
        }
    }

    static {
        ErrorButtonBinding7.idIndexMap.put(R.id.errorText, 2);
    }

    @Override
    public final void setViewModel(MessageDetailViewModel source) {
        this.viewModel = source;
        synchronized(this) {
            dirtyFlags = dirtyFlags  | 1L ;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 207 is the id that setViewModel notifies. Any other id returns false.
        if (207 == variableId) {
            setViewModel((MessageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
