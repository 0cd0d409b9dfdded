/*
 * Concrete binding for a single FloatingActionButton driven by a ChatViewModel. The button's
 * visibility follows the view model's observable loading2 value, and a click sends the dismiss
 * event through its navigation subject. setViewModel sets bit 2, a change of the observed field
 * sets bit 1, and invalidateAll() sets bit 4. executeBindings() updates visibility for any of the
 * three bits and attaches the click listener only on bit 4.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import app.listener.ClickHandler;
import app.viewmodel.ChatViewModel;
import app.viewmodel.App2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public final class FabActionBinding extends FloatingButtonBinding implements ClickHandler.Listener {
    /**
     * One ClickHandler with source id 1 calls back onClick. It is built before invalidateAll() so
     * the first pass has it to attach.
     */
    public final ClickHandler mClickListener;
    public long mDirtyFlags;

    public FabActionBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // With one slot and no id table, the array holds just the root, which is the
        // FloatingActionButton itself.
        super(bindingComponent, view, (FloatingActionButton) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.mDirtyFlags = -1;
        this.fab.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        ChatViewModel chatViewModel = this.mViewModel;
        if (chatViewModel != null) {
            // Clicks are dropped while App2.lastClickTime() returns true, and when no view
            // model is set.
            if (!App2.lastClickTime()) {
                chatViewModel.getNavigation().onNext(ChatViewModel.ChatEvent.DismissEvent.INSTANCE);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChatViewModel chatViewModel = this.mViewModel;
        long changedFlags = 7L & dirtyFlags;
        boolean visible = false;
        if (changedFlags != 0) {
            ObservableField fabVisible;
            if (chatViewModel != null) {
                fabVisible = chatViewModel.getLoading2();
            } else {
                fabVisible = null;
            }
            // Moves listener slot 0 to the current view model's field, dropping the old one, so a
            // new view model's field is the one watched.
            updateRegistration(0, fabVisible);
            // safeUnbox turns a null Boolean into false, which is then what setVisible receives.
            // The value is null when there is no view model, no field, or an empty field.
            visible = ViewDataBinding.safeUnbox(fabVisible != null ? (Boolean) fabVisible.get() : null);
        }
        if ((dirtyFlags & 4) != 0) {
            this.fab.setOnClickListener(this.mClickListener);
        }
        if (changedFlags != 0) {
            ViewBindingsKt.setVisible(this.fab, visible, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFabVisible((ObservableField) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFabVisible(ObservableField observableField, int fieldId) {
        // Only a whole-value change marks the visibility bit: field id 0, which is what
        // ObservableField.set() sends.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(ChatViewModel chatViewModel) {
        this.mViewModel = chatViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Property id 207 is the one setVariable maps to this setter.
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (207 == variableId) {
            setViewModel((ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
