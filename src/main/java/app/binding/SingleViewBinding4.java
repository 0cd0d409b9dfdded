/*
 * Binds a layout whose only view is a divider root, with no variables and no observed fields.
 * executeBindings only clears the dirty flags. After invalidateAll marks bit 1, hasPendingBindings
 * reports true until the next pass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

public final class SingleViewBinding4 extends SingleViewBinding3
{

public long mDirtyFlags;

public SingleViewBinding4(@NonNull View view, androidx.databinding.DataBindingComponent bindingComponent)
{
  this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
}

private SingleViewBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings)
{
  super(bindingComponent, view, (View) bindings[0]);
  // The -1 is replaced by 1 in invalidateAll straight away.
  this.mDirtyFlags = -1L;
  this.divider.setTag(null);
  view.setTag(R.id.dataBinding, this);
  this.invalidateAll();
}

@Override
public final void executeBindings()
{
  synchronized (this){
    // Nothing is bound, so a pass only resets the flags that hasPendingBindings reads.
    this.mDirtyFlags = 0L;
  }
}

@Override
public final boolean hasPendingBindings()
{
  synchronized (this){
    return this.mDirtyFlags != 0L;
  }

}

@Override
public final void invalidateAll()
{
  synchronized (this){
   this.mDirtyFlags = 1L;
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
  // Every id is rejected, since the layout declares no variables.
  boolean variableSet = true;
  variableSet = false;
  return variableSet;
}
}
