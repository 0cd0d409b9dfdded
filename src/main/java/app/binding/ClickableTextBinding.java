/*
 * Binds a clickable title row that has no variables. The constructor creates one ClickHandler with
 * source id 1 that routes clicks to this object's onClick. The first executeBindings after
 * invalidateAll attaches that handler to titleText. setVariable rejects every id and onFieldChange
 * watches nothing, so bit 2 is the only bit ever set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import app.listener.ClickHandler;

public final class ClickableTextBinding extends SingleTextBinding5 implements ClickHandler.Listener
{

public final ClickHandler mCallback3;

public long mDirtyFlags;

public ClickableTextBinding(@NonNull View view, androidx.databinding.DataBindingComponent bindingComponent)
{
  this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
}

private ClickableTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings)
{
  super(bindingComponent, view, (TextView) bindings[1]);
  this.mDirtyFlags = -1L;
  this.titleText.setTag(null);
  ((ConstraintLayout) bindings[0]).setTag(null);
  view.setTag(R.id.dataBinding, this);
  // The handler must exist before invalidateAll requests the rebind that attaches it.
  this.mCallback3 = new ClickHandler(this, 1);
  this.invalidateAll();
}

@Override
public final void executeBindings()
{
  long dirtyFlags;
  synchronized (this) {
    dirtyFlags = this.mDirtyFlags;
    this.mDirtyFlags = 0L;
  }

  // Bit 2 comes only from invalidateAll, because the initial -1 is overwritten before any pass
  // runs.
  if ((dirtyFlags & 0x2L) != 0L) {
   this.titleText.setOnClickListener(this.mCallback3);
  }
}

@Override
public final boolean hasPendingBindings()
{
  synchronized (this) {
   long dirtyFlags = this.mDirtyFlags;
   if (dirtyFlags != 0L) {
     return true;
	 } else {
     return false;
   }
  }
}

@Override
public final void invalidateAll()
{
  synchronized (this) {
   this.mDirtyFlags = 2L;
  }
  this.requestRebind();
}

// The click is registered but triggers no action.
@Override
public final void onClick(View view, int sourceId)
{
}

@Override
public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
{
  return false;
}

@Override
public boolean setVariable(int variableId, Object variable)
{
  // This layout declares no variables, so every id is rejected.
  boolean variableSet = true;
  variableSet = false;
  return variableSet;
}
}
