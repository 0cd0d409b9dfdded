/*
 * Shows a cart icon and a count badge. The checked Boolean picks one of two outline cart drawables
 * for the icon view, and the view model's observable count sets the badge label's text, background
 * and visibility. Setters and the observable callback only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, then updates only the
 * views whose bits are set. The constructor runs invalidateAll so the first pass draws both the
 * icon and the badge.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.storesetting.StoreViewModel;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class CartIconBinding extends TextToggleBinding {

    public CartIconBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a 3-slot array from the layout: slot 0 is the root ConstraintLayout,
        // slot 1 the icon ImageView and slot 2 the label TextView, which is how the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private CartIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , bindingComponent
            );
        this.labelView.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets the binding be looked up
        // later from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit 0x8 is enough for a full pass because it lies in both masks: 0x8
                // & 0xa and 0x8 & 0xd are both non-zero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setChecked(java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Bit 0x2 falls only in the icon mask 0xa, so a checked change redraws the icon and
            // leaves the badge alone.
            mDirtyFlags |= 0x2L;
        }
        // 84 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(StoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the ObservableInt registered by updateRegistration(0, ...) in
            // executeBindings.
            case 0 :
                return onChangeViewModelCartCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCartCount(ObservableInt ViewModelCartCount, int fieldId) {
        // Only fieldId 0 marks the badge dirty, and returning true reports that the binding needs
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset under one lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = mChecked;
        StoreViewModel viewModel = mViewModel;
        // The icon mask 0xa combines checked (0x2) and rebind all (0x8).
        long iconDirtyFlags = dirtyFlags & 0xaL;
        Drawable iconDrawable;
        if (iconDirtyFlags != 0) {
            // safeUnbox turns a null checked into false, so an unset value shows the black
            // outline.
            boolean checkedGetValue = safeUnbox(checked);
            if (iconDirtyFlags != 0) {
                dirtyFlags |= checkedGetValue ? 0x80L : 0x40L;
            }
            Context context;
            int drawableId;
            if (checkedGetValue) {
                context = this.iconView.getContext();
                drawableId = R.drawable.icon_cart_white_outline;
            } else {
                context = this.iconView.getContext();
                drawableId = R.drawable.icon_cart_black_outline;
            }
            iconDrawable = AppCompatResources.getDrawable(context, drawableId);
        } else {
            iconDrawable = null;
        }
        // The badge mask 0xd combines cartCount (0x1), viewModel (0x4) and rebind all (0x8).
        long badgeDirtyFlags = dirtyFlags & 0xdL;
        boolean viewModelCartCountGreaterThan0 = false;
        java.lang.String viewModelCartCountString;
        Drawable badgeBackground;
        if (badgeDirtyFlags != 0) {
            ObservableInt viewModelCartCount;
            if (viewModel != null) {
                viewModelCartCount = viewModel.getIndexEvents();
            } else {
                viewModelCartCount = null;
            }
            // Registering again under local id 0 on each pass moves the listener to the current
            // view model's ObservableInt, or drops it when there is none, and so sends later count
            // changes to onFieldChange.
            updateRegistration(0, viewModelCartCount);
            int viewModelCartCountValue;
            if (viewModelCartCount != null) {
                viewModelCartCountValue = viewModelCartCount.get();
            } else {
                // A missing view model or count is treated as 0, which hides the badge.
                viewModelCartCountValue = 0;
            }
            // Example: a count of 3 gives the text "3", the badge background and visible true. A
            // count of 0 or less gives a null background and visible false.
            if (viewModelCartCountValue > 0) {
                viewModelCartCountGreaterThan0 = true;
            }
            viewModelCartCountString = java.lang.String.valueOf(viewModelCartCountValue);
            if (badgeDirtyFlags != 0) {
                dirtyFlags |= viewModelCartCountGreaterThan0 ? 0x20L : 0x10L;
            }
            badgeBackground = viewModelCartCountGreaterThan0 ? AppCompatResources.getDrawable(this.labelView.getContext(), R.drawable.bg_cart_badge_number) : null;
        } else {
            viewModelCartCountString = null;
            badgeBackground = null;
        }
        // The label is touched only when a badge bit is set, so a checked change does not rerun
        // animateVisibility on it.
        if ((dirtyFlags & 0xdL) != 0) {
            this.labelView.setBackground(badgeBackground);
            TextViewBindingAdapter.setText(this.labelView, viewModelCartCountString);
            ViewBindingsKt.animateVisibility(this.labelView, viewModelCartCountGreaterThan0, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.iconView.setImageDrawable(iconDrawable);
        }
    }
    // bits: 0x1 cartCount, 0x2 checked, 0x4 viewModel, 0x8 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 84 and 207 match the ids each setter notifies. Any other id returns false so other
        // handlers can take it.
        if (84 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (207 == variableId) {
            setViewModel((StoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
