package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;

public final class ImagePairBinding2 extends TwoImageBinding
{

/**
 * Only Z sets a bit here (bit 1), and there are no setters.
 */
public long mDirtyFlags;

public ImagePairBinding2(@NonNull View view, h1.f_2 bindingComponent)
{
  Object[] bindings = h1.v_2.b0(bindingComponent, view, 3, null, null);

  super(bindingComponent, view, (ImageView) bindings[1], (ImageView) bindings[2]);
  this.mDirtyFlags = -1L;
  this.leftImage.setTag(null);
  ((ConstraintLayout) bindings[0]).setTag(null);
  this.rightImage.setTag(null);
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
  // Because only Z sets bit 1, the attach listeners are added on the pass after each Z, not on
  // every pass.
  if ((dirtyFlags & 0x1L) != 0L) {
   ViewBindingsKt.addAttachListener(this.leftImage);
		ViewBindingsKt.addAttachListener(this.rightImage);
  }
}

@Override
public final boolean X()
{
  synchronized (this){
    return this.mDirtyFlags != 0L ? true: false;
  }

}

@Override
public final void Z()
{
  synchronized(this){
   this.mDirtyFlags = 1L;
  }
  this.f0();
}

@Override
public final boolean d0(Object object, int localFieldId, int fieldId)
{
  // No observed fields, so nothing here marks the binding dirty.
  return false;
}
}
