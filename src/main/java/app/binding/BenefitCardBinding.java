/*
 * Binds a card to a PushDialogViewModel held in selection; the card has an image, cancel and
 * action buttons, and a checkbox. A full invalidation attaches one checked-change callback and
 * three click callbacks. Each callback comes back here with its id and emits SharedHolder.INSTANCE
 * on one of the view model's subjects, reading selection at event time. Setting selection only
 * marks a bit and requests a rebind, because no view shows a value from it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.config.SharedHolder;
import app.listener.CheckedChangeHandler;
import app.listener.ClickHandler;
import app.message3.PushDialogViewModel;

import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public final class BenefitCardBinding extends CheckBinding implements CheckedChangeHandler.Listener, ClickHandler.Listener {
    /**
     * Views with no binding expression, placed in slots 5 and 6 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.user_benefit_image, 5);
        BenefitCardBinding.sViewsWithIds.put(R.id.user_info, 6);
    }

    public final CheckedChangeHandler mCallback1;
    public final ClickHandler mCallback2;
    public final ClickHandler mCallback3;
    public final ClickHandler mCallback4;
    /**
     * Bit 0x1 marks a new selection and 0x2 a full invalidation; only 0x2 leads to work in
     * executeBindings.
     */
    public long mDirtyFlags;

    public BenefitCardBinding(@NonNull final View root, final DataBindingComponent bindingComponent) {
        // Seven slots: root at 0, image at 1, cancel at 2, action at 3, checkbox at 4, then the
        // two ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, BenefitCardBinding.sViewsWithIds));
    }

    private BenefitCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root, (Button) array[3], (ImageView) array[1], (CheckBox) array[4], (Button) array[2]);
        this.mDirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.imageView.setTag(null);
        this.checkBox.setTag(null);
        this.cancelButton.setTag(null);
        ((ConstraintLayout) array[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Callback ids: 4 for the checkbox, 2 for cancel, 3 for action and 1 for the image;
        // onClick switches on the click ids.
        this.mCallback1 = new CheckedChangeHandler(this, 4);
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback3 = new ClickHandler(this, 3);
        this.mCallback4 = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Listeners go on only after a full invalidation. The 0x1 bit from setSelection does not
        // re-attach them, which works because the handlers read selection at event time.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            this.actionButton.setOnClickListener(this.mCallback3);
            this.imageView.setOnClickListener(this.mCallback4);
            // The null third argument means no two-way attribute listener is attached, only the
            // checked-change callback.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, this.mCallback1, null);
            this.cancelButton.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void onClick(final View view, final int sourceId) {
        switch (sourceId) {
            default: {
                return;
            }
            // Image click (id 1) and cancel click (id 2) both emit on closeBannerSubject; id 3,
            // the action button, emits on openSettingsSubject.
            case 1: {
                final PushDialogViewModel pushDialogViewModel = this.selection;
                if (pushDialogViewModel != null) {
                    pushDialogViewModel.closeBannerSubject.onNext(SharedHolder.INSTANCE);
                }
                break;
            }
            case 2: {
                final PushDialogViewModel pushDialogViewModel2 = this.selection;
                if (pushDialogViewModel2 != null) {
                    pushDialogViewModel2.closeBannerSubject.onNext(SharedHolder.INSTANCE);
                }
                break;
            }
            case 3: {
                final PushDialogViewModel pushDialogViewModel3 = this.selection;
                if (pushDialogViewModel3 != null) {
                    pushDialogViewModel3.openSettingsSubject.onNext(SharedHolder.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        return false;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean checked) {
        // The checked value is ignored: every toggle, on or off, emits on disposeSubject when a
        // selection is present, and nothing happens when it is null.
        final PushDialogViewModel selection = this.selection;
        boolean hasSelection = false;
        if (selection != null) {
            hasSelection = true;
        }
        if (hasSelection) {
            selection.disposeSubject.onNext(SharedHolder.INSTANCE);
        }
    }

    @Override
    public final void setSelection(@Nullable final PushDialogViewModel selection) {
        this.selection = selection;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // 207 is the same id that setVariable maps to setSelection.
        this.notifyPropertyChanged(207);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (207 == variableId) {
            setSelection((PushDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
