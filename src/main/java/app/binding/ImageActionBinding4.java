/*
 * Concrete binding for an item row with a label and an image button, with three variables: an
 * item, a filter and a home view model. setItem and setViewModel store their value, and each of
 * the three setters sets one bit (0x4 item, 0x2 filter, 0x1 view model) and schedules a rebind,
 * while invalidateAll resets the flags to 8. executeBindings attaches the two click handlers on
 * full rebinds and resets the background, label text and text color when bit 0x2 or bit 8 is set.
 * Clicks come back through onClick, where the action number chooses between emitting a shop event
 * on the view model and asking it to delete the current item.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listener.ClickHandler;
import com.dorritor.my.catalogue.R;
import event.ShopButtonClicked;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.home.HomeViewModel2;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.catalogue.item.BaseProperty;
import app.catalogue.item.EmergencyData;

public final class ImageActionBinding4 extends ItemActionBinding implements ClickHandler.Listener {

    /**
     * Every bit is set before the constructor's invalidateAll() narrows the flags to 8.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final TextView labelView;

    /**
     * Set on the image button; its clicks reach onClick with action 2, which emits
     * ShopButtonClicked on the view model.
     */
    public final ClickHandler editListener;

    /**
     * Set on the root layout; its clicks reach onClick with action 1, which passes the current
     * item to deleteCode.
     */
    public final ClickHandler deleteListener;

    public ImageActionBinding4(@NonNull View root, DataBindingComponent component) {
        // Three slots: 0 is the root layout, 1 the label and 2 the image button.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    private ImageActionBinding4(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ConstraintLayout) bindings[0], (ImageButton) bindings[2]);
        // mapBindings has already read the binding tags, so they are cleared from the root, the
        // button and the label.
        this.root.setTag(null);
        this.button.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // onClick receives these action numbers back: 2 for the button and 1 for the root.
        this.editListener = new ClickHandler(this, 2);
        this.deleteListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // 0xa covers bit 0x2 from setFilter and bit 8 from invalidateAll(). setItem (0x4) or setViewModel
        // (0x1) on their own leave the colors untouched.
        long colorFlags = dirtyFlags & 0xaL;
        // Only invalidateAll() sets bit 8, so the listeners are attached on full rebinds only.
        if ((dirtyFlags & 8L) != 0L) {
            this.root.setOnClickListener(this.deleteListener);
            this.button.setOnClickListener(this.editListener);
        }
        if (colorFlags != 0L) {
            // These are fixed values, background color 0, null text and text color 0, and nothing
            // is read from the item, filter or view model.
            this.root.setBackgroundColor(0);
            TextViewBindingAdapter.setText(this.labelView, null);
            this.labelView.setTextColor(0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so pending bits from earlier setters are replaced by 8,
            // and bit 8 selects both the listener step and the color step.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(BaseProperty item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // 36 is the property id for item, matched again in setVariable.
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setFilter(EmergencyData filter) {
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override
    public final void setViewModel(HomeViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 211 is the property id for viewModel, matched again in setVariable.
        notifyPropertyChanged(211);
        requestRebind();
    }

    @Override
    public final void onClick(View button, int action) {
        // Example: a tap on the button arrives as action 2, a tap on the row as action 1, and any
        // other number falls through and does nothing.
        switch (action) {
            case 2: {
                // The field is read once into a local, so the null check and the call use the same
                // reference.
                HomeViewModel2 viewModelClick = viewModel;
                if (viewModelClick != null) {
                    viewModelClick.eventSubject.onNext(ShopButtonClicked.INSTANCE);
                }
                break;
            }
            case 1: {
                HomeViewModel2 viewModelClick = viewModel;
                // The item may be null here and is passed to deleteCode as it is; only the view
                // model is null-checked.
                BaseProperty itemClick = item;
                if (viewModelClick != null) {
                    viewModelClick.deleteCode(itemClick);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes each property id to its setter and returns true; an unknown id returns false, and
        // a value of the wrong type makes its cast throw ClassCastException.
        boolean variableSet = true;
        if (36 == variableId) {
            setItem((BaseProperty) variable);
        }
        else if (103 == variableId) {
            setFilter((EmergencyData) variable);
        }
        else if (211 == variableId) {
            setViewModel((HomeViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
