/*
 * Binds one size option as a checkbox row that is checked when the view model's observed selection
 * holds the same object as checkItem. checkItem sets bit 2 and selectionState sets bit 4. Changes
 * to the observed ObservableField arrive through onFieldChange as bit 1, and invalidateAll sets
 * bit 8. executeBindings re-registers the field on each pass and compares by reference. It then
 * writes the check state, label colours and label text.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import app.product6.ProductSize2;
import app.model.selection.StoreFilterViewModel2;

public final class CheckBoxTextBinding extends CheckBoxBinding5
{

public long mDirtyFlags;

public CheckBoxTextBinding(@NonNull View view, androidx.databinding.DataBindingComponent bindingComponent)
{
  this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
}

private CheckBoxTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings)
{
  super(bindingComponent, view, (AppCompatCheckBox) bindings[2], (TextView) bindings[1]);
  // Every bit starts set until invalidateAll narrows the mask to 8.
  this.mDirtyFlags = -1L;
  this.checkBox.setTag(null);
  ((ConstraintLayout) bindings[0]).setTag(null);
  this.labelText.setTag(null);
  view.setTag(R.id.dataBinding, this);
  this.invalidateAll();
}

@Override
public final void executeBindings()
{
  int backgroundColor = 0;
  long dirtyFlags;
  synchronized (this){
   dirtyFlags = this.mDirtyFlags;
    this.mDirtyFlags = 0L;
  }
   int textColor = 0;
   String name = null;
    Object selectedItem = null;
    ProductSize2 checkItem = this.checkItem ;
    boolean checked = false;
    StoreFilterViewModel2 selectionState = this.selectionState ;
    long bindingMask = dirtyFlags & 0xfL;
    if (bindingMask != 0L) {
      // The name depends only on checkItem, so it is read for bit 2 or the full-refresh bit 8
      // (mask 0xa), not for selection changes.
      if ((dirtyFlags & 0xaL) != 0L)
        if (checkItem != null)
          name = checkItem.getName();
    androidx.databinding.ObservableField areaField = null;
      if (selectionState != null) {
				areaField = selectionState.areaLiveData;
      }

    // Registering slot 0 on each pass swaps the observed field when selectionState changes;
    // passing null stops observing the previous field.
    this.updateRegistration(0, areaField);


      if (areaField != null)
				selectedItem = (ProductSize2) areaField.get();

      // This is a reference comparison, so an equal but distinct ProductSize2 leaves the box
      // unchecked; when both are null, as before either variable is set, checked becomes true.
      if (selectedItem == checkItem)
        checked = true;
      else
        checked = false;

      if (bindingMask != 0L) {
				if(checked) {
					dirtyFlags |= 32L;
					dirtyFlags |= 128L;
				} else {
					dirtyFlags |= 16L;
					dirtyFlags |= 64L;
				}
      }


      // A checked row shows white text on black; an unchecked row shows black text on a
      // transparent background.
      if (checked)
        textColor = getColorFromResource(this.labelText, R.color.primary_white);
      else
        textColor = getColorFromResource(this.labelText, R.color.primary_black);


      if (checked)
        backgroundColor = getColorFromResource(this.labelText, R.color.primary_black);
      else
        backgroundColor = getColorFromResource(this.labelText, android.R.color.transparent);
    }


    // Check state and colours depend on both variables and the observed field, so any of the four
    // bits refreshes them.
    if ((dirtyFlags & 0xfL) != 0L) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
      this.labelText.setBackground(new ColorDrawable(backgroundColor));
      this.labelText.setTextColor(textColor);
    }

    if ((dirtyFlags & 0xaL) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, name);

}

@Override
public final boolean hasPendingBindings()
{
  synchronized (this){
  if (this.mDirtyFlags != 0L)
    return true;

  return false;
  }

}

@Override
public final void invalidateAll()
{
  synchronized (this){
   this.mDirtyFlags = 8L;
  }
  this.requestRebind();
}

@Override
public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
{
  // Only slot 0, the observed selection field, is handled; a fieldId of 0 marks bit 1 and returns
  // true so a rebind follows, while any other slot returns false.
  boolean changed = false;

  switch(localFieldId) {
  case 0:
    androidx.databinding.ObservableField areaField = (androidx.databinding.ObservableField) object;
    if (fieldId == 0) {
      synchronized (this){
        this.mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  default:
    return false;
  }
}

@Override
public final void setCheckItem(ProductSize2 checkItem)
{
  this.checkItem = checkItem;
  synchronized (this){
    // Bit 2 also drives the label text through the 0xa mask, not just the check state.
    this.mDirtyFlags |= 2L;
  }
  this.notifyPropertyChanged(103);
  this.requestRebind();
}

@Override
public final void setSelectionState(StoreFilterViewModel2 selectionState)
{
  this.selectionState = selectionState;
  synchronized (this){
    // Bit 4 causes the observed field to be re-read and re-registered on the next pass.
    this.mDirtyFlags |= 4L;
  }
  notifyPropertyChanged(207);
  this.requestRebind();
}

@Override
public boolean setVariable(int variableId, Object variable)
{
  // Ids 103 and 207 map to checkItem and selectionState; any other id returns false.
  boolean variableSet = true;
  if (103 == variableId) {
    setCheckItem((ProductSize2) variable);
  } else if (207 == variableId) {
    setSelectionState((StoreFilterViewModel2) variable);
  } else {
    variableSet = false;
  }
  return variableSet;
}
}
