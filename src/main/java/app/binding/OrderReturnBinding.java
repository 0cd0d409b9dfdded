/*
 * Holds the views of an order-return card for other code to set directly, binding nothing itself.
 * It maps nine views: eight through VIEW_ID_MAP and the root as slot 0. executeBindings only
 * clears the dirty flags, so invalidateAll and hasPendingBindings just track whether a pass is
 * due.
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

public final class OrderReturnBinding extends DetailInfoBinding
{

/**
 * Fixes the slot of each card view in the nine-entry bindings array; the constructor casts by
 * these slot numbers, so changing one without the other breaks the casts.
 */
public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
static {
		VIEW_ID_MAP.put(R.id.order_image, 1);
		VIEW_ID_MAP.put(R.id.status_bar, 2);
		VIEW_ID_MAP.put(R.id.main_message, 3);
		VIEW_ID_MAP.put(R.id.detail_message, 4);
		VIEW_ID_MAP.put(R.id.order_divider, 5);
		VIEW_ID_MAP.put(R.id.status_message, 6);
		VIEW_ID_MAP.put(R.id.order_return_detail_button, 7);
		VIEW_ID_MAP.put(R.id.order_open_membership_button, 8);
}

public long mDirtyFlags;

public OrderReturnBinding(@NonNull View view, androidx.databinding.DataBindingComponent bindingComponent)
{
  this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEW_ID_MAP));
}

private OrderReturnBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings)
{
  super(bindingComponent, view, (TextView) bindings[4], (TextView) bindings[3], (View) bindings[5], (ImageView) bindings[1], (TextView) bindings[8], (TextView) bindings[7], (ConstraintLayout) bindings[0], (LinearLayout) bindings[2], (TextView) bindings[6]);
  this.mDirtyFlags = -1L;
  this.rootLayout.setTag(null);
  view.setTag(R.id.dataBinding, this);
  this.invalidateAll();
}

@Override
public final void executeBindings()
{
  // There are no expressions to evaluate; clearing the flags is what makes hasPendingBindings
  // return false afterwards.
  synchronized (this){
    this.mDirtyFlags = 0L;
  }
}

@Override
public final boolean hasPendingBindings()
{
  synchronized(this) {
    return this.mDirtyFlags == 0L ? false : true;
  }
}

@Override
public final void invalidateAll()
{
  synchronized(this){
   // Setting bit 2 only makes a pass pending; the pass itself writes nothing to the views.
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
public boolean setVariable(int variableId, Object variable)
{
  boolean variableSet = true;
  // Every id is rejected, since this layout has no variables.
  variableSet = false;
  return variableSet;
}
}
