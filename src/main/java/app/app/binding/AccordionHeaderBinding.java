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
 * Slot 2 is the header layout and slot 3 the accordion button image. Slots 0 and 1 are the card
 * layout and title, which are not mapped here.
 */
public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

static {
    VIEW_ID_MAP.put(R.id.header, 2);
    VIEW_ID_MAP.put(R.id.accordion_button, 3);
}

/**
 * Bits: 1 means reviewItem was set and 2 is the initial pass from Z. 0x3 covers both.
 */
public long mDirtyFlags;

public AccordionHeaderBinding(@NonNull View view, h1.f_2 bindingComponent)
{
  Object[] bindings = h1.v_2.b0(bindingComponent, view, 4, null, VIEW_ID_MAP);
  LinearLayout header = (LinearLayout) bindings[2];

  super(bindingComponent, view, (ImageView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
  this.mDirtyFlags = -1L;
  this.cardLayout.setTag(null);
  this.titleText.setTag(null);
  view.setTag(R.id.dataBinding, this);
  this.Z();
}

@Override
public final void C()
{
  long dirtyFlags;
  synchronized (this){
    dirtyFlags = this.mDirtyFlags;
    this.mDirtyFlags = 0L;
  }

  FilterType reviewItem = this.reviewItem;
  int titleResId = 0;
  long reviewItemMask = dirtyFlags & 0x3L;
  if (reviewItemMask != 0L) {
    // The title is set from reviewItem's string resource id. With no reviewItem the id stays 0.
    if (reviewItem != null)
      titleResId = reviewItem.getTitleResId();

  }


  if ((dirtyFlags & 0x3L) != 0L)
    this.titleText.setText(titleResId);


}

@Override
public final boolean X()
{
  synchronized (this){
   long dirtyFlags = this.mDirtyFlags;
   return dirtyFlags != 0L;
  }

}

@Override
public final void Z()
{
  synchronized (this){
   this.mDirtyFlags = 2L;
  }
  this.f0();
}

@Override
public final boolean d0(Object object, int localFieldId, int fieldId)
{
  // No observed fields, so nothing here marks the binding dirty.
  return false;
}

@Override
public final void setReviewItem(FilterType reviewItem)
{
  this.reviewItem = reviewItem;
  synchronized (this){
    this.mDirtyFlags |= 1L;
  }
  o(202);
  this.f0();
}
}
