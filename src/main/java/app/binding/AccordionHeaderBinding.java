/*
 * Binds an accordion header row whose only variable, a FilterType, supplies the title text.
 * Setting it through setReviewItem or setVariable with id 202 marks bit 1 and requests a rebind.
 * invalidateAll marks bit 2, and both bits pass the 0x3 mask. executeBindings reads and clears the
 * bits under the object lock, then writes the title resource into titleText.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import app.model.review.FilterType;

public final class AccordionHeaderBinding extends CardImageBinding
{

/**
 * Places the header and button view ids at slots 2 and 3 of the four-slot bindings array that
 * mapBindings fills.
 */
public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

static {
    VIEW_ID_MAP.put(R.id.header, 2);
    VIEW_ID_MAP.put(R.id.accordion_button, 3);
}

public long mDirtyFlags;

public AccordionHeaderBinding(@NonNull View view, androidx.databinding.DataBindingComponent bindingComponent)
{
  this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_ID_MAP));
}

private AccordionHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings)
{
  super(bindingComponent, view, (ImageView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
  LinearLayout header = (LinearLayout) bindings[2];
  // All bits start set, but invalidateAll below replaces the mask with the single bit 2 before any
  // pass runs.
  this.mDirtyFlags = -1L;
  this.cardLayout.setTag(null);
  this.titleText.setTag(null);
  // Tagging the root with this binding lets later binding lookups on the same view return this
  // instance.
  view.setTag(R.id.dataBinding, this);
  this.invalidateAll();
}

@Override
public final void executeBindings()
{
  long dirtyFlags;
  // Flags are copied and cleared as one step under the lock, so a setter running meanwhile
  // re-marks its bit for the next pass instead of being lost.
  synchronized (this){
    dirtyFlags = this.mDirtyFlags;
    this.mDirtyFlags = 0L;
  }

  FilterType reviewItem = this.reviewItem;
  int titleResId = 0;
  // Either bit 1 (variable set) or bit 2 (full refresh) selects the title update; titleResId stays
  // 0 when reviewItem is null.
  long reviewItemMask = dirtyFlags & 0x3L;
  if (reviewItemMask != 0L) {
    if (reviewItem != null)
      titleResId = reviewItem.getTitleResId();

  }


  if ((dirtyFlags & 0x3L) != 0L)
    this.titleText.setText(titleResId);


}

@Override
public final boolean hasPendingBindings()
{
  synchronized (this){
   long dirtyFlags = this.mDirtyFlags;
   return dirtyFlags != 0L;
  }

}

@Override
public final void invalidateAll()
{
  synchronized (this){
   this.mDirtyFlags = 2L;
  }
  this.requestRebind();
}

@Override
public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
{
  return false;
}

@Override
public final void setReviewItem(FilterType reviewItem)
{
  this.reviewItem = reviewItem;
  synchronized (this){
    this.mDirtyFlags |= 1L;
  }
  // Notifies listeners registered on this binding, then schedules executeBindings.
  notifyPropertyChanged(202);
  this.requestRebind();
}

@Override
public boolean setVariable(int variableId, Object variable)
{
  boolean variableSet = true;
  if (202 == variableId) {
    setReviewItem((FilterType) variable);
  } else {
    variableSet = false;
  }
  return variableSet;
}
}
