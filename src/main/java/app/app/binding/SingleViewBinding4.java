package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

/**
 * Binds only a divider view with no variables.
 */
public final class SingleViewBinding4 extends SingleViewBinding3
{

public long mDirtyFlags;

public SingleViewBinding4(@NonNull View view, h1.f_2 bindingComponent)
{
  Object[] bindings = h1.v_2.b0(bindingComponent, view, 1, null, null);

  super(bindingComponent, view, (View) bindings[0]);
  this.mDirtyFlags = -1L;
  this.divider.setTag(null);
  view.setTag(R.id.dataBinding, this);
  this.Z();
}

@Override
public final void C()
{
  // There is nothing to apply, so clearing the flags is the whole pass.
  synchronized (this){
    this.mDirtyFlags = 0L;
  }
}

@Override
public final boolean X()
{
  synchronized (this){
    return this.mDirtyFlags != 0L;
  }

}

@Override
public final void Z()
{
  synchronized (this){
   this.mDirtyFlags = 1L;
  }
  this.f0();
}

@Override
public final boolean d0(Object object, int localFieldId, int fieldId)
{
  return false;
}
}
