/*
 * Binds two side-by-side images and has no variables. Its only work is passing both image views to
 * ViewBindingsKt.addAttachListener when bit 1, set by invalidateAll, is present. setVariable
 * rejects every id and no fields are observed, so that call runs once per invalidateAll.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;

public final class ImagePairBinding2 extends TwoImageBinding
{

public long mDirtyFlags;

public ImagePairBinding2(@NonNull View view, androidx.databinding.DataBindingComponent bindingComponent)
{
  this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
}

private ImagePairBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings)
{
  super(bindingComponent, view, (ImageView) bindings[1], (ImageView) bindings[2]);
  // The -1 is replaced by 1 in invalidateAll before any binding pass.
  this.mDirtyFlags = -1L;
  this.leftImage.setTag(null);
  ((ConstraintLayout) bindings[0]).setTag(null);
  this.rightImage.setTag(null);
  view.setTag(R.id.dataBinding, this);
  this.invalidateAll();
}

@Override
public final void executeBindings()
{
  long dirtyFlags;
  synchronized (this){
    dirtyFlags = this.mDirtyFlags;
    this.mDirtyFlags = 0L;
  }
  // Nothing but invalidateAll sets bit 1, so the listeners are added only on passes that follow a
  // full refresh.
  if ((dirtyFlags & 0x1L) != 0L) {
   ViewBindingsKt.addAttachListener(this.leftImage);
		ViewBindingsKt.addAttachListener(this.rightImage);
  }
}

@Override
public final boolean hasPendingBindings()
{
  synchronized (this){
    return this.mDirtyFlags != 0L ? true: false;
  }

}

@Override
public final void invalidateAll()
{
  synchronized(this){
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
  boolean variableSet = true;
  // Every id is rejected because the layout declares no variables.
  variableSet = false;
  return variableSet;
}
}
