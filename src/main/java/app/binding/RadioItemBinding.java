/*
 * Binds a radio-style store-area option, with a radio button, four images and a content layout,
 * driven by a StoreArea category, a StoreFilterViewModel3 item and a selected flag. Each setter
 * stores its value, sets its own dirty bit, notifies its variable id and requests a rebind.
 * executeBindings() registers the item's selectedStoreType field in slot 0, so selection changes
 * come back through onFieldChange(). The radio button is checked when the selected store type's
 * area code equals the category's, and its text is the category's label resource or, without one,
 * its area name.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import app.catalogue.StoreArea;
import app.model.selection.StoreFilterViewModel3;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits: 0x1 selectedStoreType changed, 0x2 selected, 0x4 category, 0x8 item, 0x10 full
 * rebind. executeBindings() itself adds 0x20 (use areaName) or 0x40 (use label resource).
 */
public final class RadioItemBinding extends RadioImageBinding {

    /**
     * Taken from slot 2 of the mapped array.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    public long mDirtyFlags;

    public RadioItemBinding(final View view, final DataBindingComponent bindingComponent) {
        // Seven slots and no id map: every view is found by its binding tag, with slot 0 the frame
        // root.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    private RadioItemBinding(final View view, final DataBindingComponent bindingComponent, final Object[] array) {
        // Slot 1 is the radio button and slots 3 to 6 are the four images, passed in the order the
        // superclass expects.
        super(bindingComponent, view, (ImageView)array[4], (ImageView)array[6], (ImageView)array[3], (ImageView)array[5], (RadioButton)array[1]);
        // -1 sets every bit until invalidateAll() at the end of the constructor replaces it with
        // 0x10.
        this.mDirtyFlags = -1L;
        final FrameLayout frameLayout = (FrameLayout)array[0];
        // Clears the binding tags on each mapped view once mapBindings has located them.
        frameLayout.setTag((Object)null);
        this.contentLayout = (ConstraintLayout)array[2];
        this.contentLayout.setTag((Object)null);
        this.image1.setTag((Object)null);
        this.image2.setTag((Object)null);
        this.image3.setTag((Object)null);
        this.image4.setTag((Object)null);
        this.radioButton.setTag((Object)null);
        // Registers this binding on the root so that lookups of the view return it.
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a bit set by a concurrent setter stays
            // pending for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final boolean mSelected = this.mSelected;
        final StoreArea mCategory = this.mCategory;
        final StoreFilterViewModel3 mItem = this.mItem;
        // The radio button's visibility flag is the inverse of selected, and is computed only when
        // selected (0x2) or a full rebind (0x10) is pending; for example, selected true gives
        // false.
        final boolean b = (mDirtyFlags & 0x12L) != 0L ? !mSelected : false;
        boolean b2;
        Integer areaLabel;
        boolean hasAreaLabel;
        // 0x1D covers a store-type change, category, item and a full rebind, which are all the
        // inputs of the checked state; a change to selected alone (0x2) skips this block.
        if ((mDirtyFlags & 0x1DL) != 0L) {
            // A null category compares as area code 0.
            final int areaCode = mCategory != null ? mCategory.getAreaCode() : 0;
            ObservableField mSelectedStoreType;
            if (mItem != null) {
                mSelectedStoreType = mItem.selectedStoreType;
            } else {
                mSelectedStoreType = null;
            }
            // Registers the current item's selectedStoreType in slot 0, replacing any earlier
            // registration, so selection changes set bit 0x1; a null item unregisters it.
            this.updateRegistration(0, mSelectedStoreType);
            StoreArea mSelectedStoreTypeGet;
            if (mSelectedStoreType != null) {
                mSelectedStoreTypeGet = (StoreArea)mSelectedStoreType.get();
            } else {
                mSelectedStoreTypeGet = null;
            }
            // Checked when the two area codes match. With the item or store type null, the code is
            // 0, so a category with area code 0 is checked and one with code 5 is not.
            b2 = (mSelectedStoreTypeGet != null ? mSelectedStoreTypeGet.getAreaCode() : 0) == areaCode;
            // The text depends only on category (0x4) and a full rebind (0x10), so a store-type or
            // item change does not produce it again.
            final long labelFlags = mDirtyFlags & 0x14L;
            if (labelFlags != 0L) {
                if (mCategory != null) {
                    areaLabel = mCategory.getAreaLabel();
                } else {
                    areaLabel = null;
                }
                hasAreaLabel = areaLabel != null;
                if (labelFlags != 0L) {
                    // choose between the label resource and the plain name
                    if (hasAreaLabel) {
                        mDirtyFlags |= 0x40L;
                    } else {
                        mDirtyFlags |= 0x20L;
                    }
                }
            } else {
                areaLabel = null;
                hasAreaLabel = false;
            }
        } else {
            b2 = false;
            areaLabel = null;
            hasAreaLabel = false;
        }
        String o2;
        // Bit 0x40 is set above only when a label resource exists; safeUnbox turns it into the int
        // id for getString.
        if ((mDirtyFlags & 0x40L) != 0L) {
            final int n3 = ViewDataBinding.safeUnbox(areaLabel);
            o2 = getRoot().getContext().getString(n3);
        } else {
            o2 = null;
        }
        // 0x20 is set only when the label is null, so the area name is read only then.
        final String name = (mDirtyFlags & 0x20L) != 0L && mCategory != null ? mCategory.getAreaName() : null;
        // Without a label, the name replaces o2; for example, a category with a null label shows
        // its area name, and a null category shows null.
        final long n5 = mDirtyFlags & 0x14L;
        if (n5 != 0L) {
            if (!hasAreaLabel) {
                o2 = name;
            }
        } else {
            o2 = null;
        }
        // The content layout follows selected and the radio button follows its inverse, so they
        // always get opposite flags.
        if ((0x12L & mDirtyFlags) != 0L) {
            ViewBindingsKt.animateVisibility((View)this.contentLayout, mSelected, null, null);
            ViewBindingsKt.animateVisibility(this.radioButton, b, null, null);
        }
        // Only invalidateAll() sets 0x10, so the listeners are added once per invalidateAll() call, not per setter.
        if ((0x10L & mDirtyFlags) != 0L) {
            ViewBindingsKt.addAttachListener(this.image1);
            ViewBindingsKt.addAttachListener(this.image2);
            ViewBindingsKt.addAttachListener(this.image3);
            ViewBindingsKt.addAttachListener(this.image4);
        }
        // Uses the same mask as the checked computation, so b2 is applied only on passes that
        // computed it.
        if ((mDirtyFlags & 0x1DL) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, b2);
        }
        // The text is set only when a category change or full rebind is pending, matching the
        // passes where o2 was derived.
        if (n5 != 0L) {
            TextViewBindingAdapter.setText(this.radioButton, o2);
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
            // Replaces any pending bits with just 0x10, which every mask tested in executeBindings() includes.
            this.mDirtyFlags = 16L;
        }
        // Schedules executeBindings() for the full rebind.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object item, final int fieldId) {
        boolean changed = false;
        // Only slot 0, the selectedStoreType field, is ever registered.
        if (localFieldId != 0) {
            return false;
        }
        final ObservableField selectedStoreType = (ObservableField)item;
        // fieldId 0 means the whole field changed; this sets 0x1, and returning true makes the
        // binding rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setCategory(final StoreArea mCategory) {
        this.mCategory = mCategory;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        // 103 is also the id that setVariable routes to setCategory.
        this.notifyPropertyChanged(103);
        this.requestRebind();
    }

    @Override
    public final void setSelected(final boolean mSelected) {
        this.mSelected = mSelected;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(171);
        this.requestRebind();
    }

    @Override
    public final void setItem(final StoreFilterViewModel3 mItem) {
        this.mItem = mItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(207);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (103 == variableId) {
            setCategory((StoreArea) variable);
        }
        else if (171 == variableId) {
            // The value is unboxed, so it must be a non-null Boolean.
            setSelected((boolean) variable);
        }
        else if (207 == variableId) {
            setItem((StoreFilterViewModel3) variable);
        }
        else {
            // Unknown ids return false, so the caller knows the variable is not bound here.
            variableSet = false;
        }
        return variableSet;
    }
}
