/*
 * Binds a row whose title text and arrow-icon content description come from the action listener's
 * color name and filter code, while an observable boolean switches the arrow between visible and
 * invisible. Each setter stores its value, raises its dirty bit and requests a rebind.
 * executeBindings() then takes and clears the bits under the lock and updates only the views those
 * bits cover. The boolean is observed, so a change inside it alone raises bit 0x1 through
 * onFieldChange().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.productlist.ProductAggregations2;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CheckBackgroundBinding2 extends ActionItemBinding {

    /**
     * Puts the check_background view in slot 3 of the bindings array; slots 0 to 2 are filled
     * without this table.
     */
    public static final SparseIntArray ID_TO_VIEW_INDEX;
    static {

        ID_TO_VIEW_INDEX = new SparseIntArray();
        ID_TO_VIEW_INDEX.put(R.id.check_background, 3);
    }

    /**
     * Every bit is set until invalidateAll() narrows it. Bit 0x1 means item data, 0x2 the action listener, and
     * 0x4 a full rebind.
     */
    public long mDirtyFlags = -1L;
    public CheckBackgroundBinding2(@NonNull final View root, final DataBindingComponent bindingComponent) {
        // Maps the layout's views once and hands them to the base binding.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, ID_TO_VIEW_INDEX));
    }
    private CheckBackgroundBinding2(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root
                , (View) bindings[3]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
        );
        // These tags were only needed by mapBindings() to locate the views, so they are cleared
        // once the views are held.
        this.titleText.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        this.arrowIcon.setTag((Object) null);
        // Stores this binding on the root so it can be found from the view later.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public final void executeBindings() {
        // Arrow visibility, where 0 is View.VISIBLE. It stays 0 unless the item data is false or
        // null.
        int n = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final ProductAggregations2.Color2 mActionListener = this.actionListener;
        final ObservableBoolean mItemData = this.itemData;

        String filterCode = null;
        String s = null;
        // Bit 0x2 (listener) and bit 0x4 (full pass) both need the listener's strings. With a null
        // listener both stay null, so the title and description are set to null.
        if ((dirtyFlags & 0x6L) != 0x0L) {

            if (mActionListener != null) {

                filterCode = mActionListener.getFilterCode();
                s = mActionListener.getColorName();
            }
        }
        // Bit 0x1 (item data) and bit 0x4 decide the arrow's visibility.
        final long n3 = (dirtyFlags & 0x5L);

        if (n3 != 0x0L) {
            boolean b = false;

            // A null ObservableBoolean counts as false, which hides the arrow.
            if (mItemData != null)
            {
                b = mItemData.get();
            }

            long n4 = dirtyFlags;
            if (b) {
                n4 |= 0x10L;
            }
            else {
                n4 |= 0x8L;
            }
            dirtyFlags = n4;
            if (!b) {
                // 4 is View.INVISIBLE, so the arrow keeps its space in the layout while hidden.
                // Example: setItemData() holding false sets only bit 0x1, so this branch runs, but
                // the 0x6 text block below is skipped.
                n = 4;
            }
        }

        if ((dirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, s);
            // The content description is set only when the build targets API level 4 or later.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.arrowIcon.setContentDescription(filterCode);
            }
        }

        if ((dirtyFlags & 0x5L) != 0x0L)
            this.arrowIcon.setVisibility(n);

    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone matches both masks 0x6 and 0x5, so the next pass refreshes every view.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slot 0 holds the item data registered in setItemData(); changes in any other slot are
        // ignored.
        switch (n) {
            case 0: {
                return this.onChangeItemData((ObservableBoolean) o, n2);
            }
            default: {
                return false;
            }
        }
    }
    @Override
    public final void setItemData(final ObservableBoolean mItemData) {
        // Registration and the field update both happen before the bit is raised, so the next executeBindings()
        // sees the new value.
        this.updateRegistration(0, mItemData);
        this.itemData = mItemData;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Uses variable id 20, the same id that setVariable() routes here.
        this.notifyPropertyChanged(20);
        this.requestRebind();
    }
    @Override
    public final void setActionListener(final ProductAggregations2.Color2 mActionListener) {
        // The listener is not observed, so changes inside it show only when it is set again or on
        // a full pass.
        this.actionListener = mActionListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(103);
        this.requestRebind();
    }
    private boolean onChangeItemData(final ObservableBoolean observableBooleanValue, final int n) {
        // Only field id 0, a change of the whole value, is handled. Returning true makes the base
        // binding schedule a rebind.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, telling the caller this layout has no such variable.
        if (20 == variableId) {
            setItemData((ObservableBoolean) variable);
        }
        else if (103 == variableId) {
            setActionListener((ProductAggregations2.Color2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
