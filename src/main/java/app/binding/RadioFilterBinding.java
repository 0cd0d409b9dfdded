/*
 * Binds one radio button to a StoreType option. Its text is the option's label string, or a fixed
 * fallback when the option has no label. It is checked when the filter model's
 * selectedOpeningStatus holds that same option. setFilter, setSize and changes to the observed
 * status each set a dirty bit and request a rebind. executeBindings then recomputes only the parts
 * whose inputs changed.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

import app.catalogue.StoreType;
import app.model.selection.StoreFilterViewModel3;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RadioFilterBinding extends BaseRadioBinding {
  /**
   * Bit 1 is a selectedOpeningStatus change, bit 2 a new filter, bit 4 a new size model and bit 8
   * a full pass. Bits 0x10 and 0x20 are only set inside executeBindings.
   */
  public long dirtyFlags = -1;

  public RadioFilterBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    // Two slots with no ids: slot 0 is the root FrameLayout and slot 1 the radio button.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, null));
  }

  private RadioFilterBinding(@NonNull View root, DataBindingComponent bindingComponent, Object[] objects) {
    super(bindingComponent, root, (RadioButton) objects[1]);
    final FrameLayout frameLayout = (FrameLayout) objects[0];
    frameLayout.setTag(null);
    radioButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
    boolean filterSelectedOpeningStatus = false;
    switch(localFieldId) {
        case 0 :
            filterSelectedOpeningStatus = onChangeFilterSelectedOpeningStatus((ObservableField<StoreType>) localFieldObject, fieldId);
    }
    return filterSelectedOpeningStatus;
  }
  private boolean onChangeFilterSelectedOpeningStatus(ObservableField<StoreType> filterSelectedOpeningStatus,
      int fieldId) {
    // field id 0 stands for a change of the whole observable
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void setFilter(StoreType filter) {
    this.filter = filter;
    synchronized(this) {
        dirtyFlags |= 2L;
    }
    notifyPropertyChanged(103);
    super.requestRebind();
  }

  @Override
  public final void setSize(StoreFilterViewModel3 size) {
    this.size = size;
    synchronized(this) {
        dirtyFlags |= 4L;
    }
    notifyPropertyChanged(207);
    super.requestRebind();
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    StoreType filter = this.filter;
    StoreFilterViewModel3 size = this.size;
    boolean filterLabelNotNull = false;
    boolean sizeSelectedOpeningStatusIsFilter = false;
    String radioButtonText = null;
    Integer filterLabel = null;
    ObservableField<StoreType> sizeFilterSelectedOpeningStatus = null;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xa is bits 2 and 8, so the label is re-read only for a new filter or a full pass. A
        // selectedOpeningStatus change alone leaves the text as it is.
        if ((dirtyFlags & 0xaL) != 0) {
            if (filter != null) {
                filterLabel = filter.getLabel();
            }
            filterLabelNotNull = filterLabel != null;
            // 0x20 marks that the label text has to be resolved, 0x10 that the fallback text is used
            if (filterLabelNotNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // The checked state compares by reference. With no size model the left side is null, so
        // the button is checked only when filter is also null.
        if (size != null) {
            sizeFilterSelectedOpeningStatus = size.selectedOpeningStatus;
        }

        // Watches the current model's observable in slot 0, with changes routed back through
        // onFieldChange.
        updateRegistration(0, sizeFilterSelectedOpeningStatus);

        // read size.selectedOpeningStatus.get() == filter
        sizeSelectedOpeningStatusIsFilter = (sizeFilterSelectedOpeningStatus != null ? sizeFilterSelectedOpeningStatus.get() : null) == filter;
    }
    String filterLabelText = null;
    if ((dirtyFlags & 0x20L) != 0) {
        // This is reached only when the label was non-null, so safeUnbox never meets null here.
        filterLabelText = getRoot().getContext().getString(safeUnbox(filterLabel));
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // Example: a filter whose getLabel returns null sets 0x10, so the text becomes
        // text_filter_not_spefified.
        radioButtonText = !filterLabelNotNull ? radioButton.getResources().getString(R.string.text_filter_not_spefified) : filterLabelText;
    }
    if ((dirtyFlags & 0xfL) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.radioButton, sizeSelectedOpeningStatusIsFilter);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        TextViewBindingAdapter.setText(this.radioButton, radioButtonText);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 103 and 207 match the ids that setFilter and setSize report; any other id returns false.
    if (103 == variableId) {
      setFilter((StoreType) variable);
    }
    else if (207 == variableId) {
      setSize((StoreFilterViewModel3) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
