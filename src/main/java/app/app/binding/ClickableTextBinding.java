package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import listener.ClickHandler;

public final class ClickableTextBinding extends SingleTextBinding5 implements ClickHandler.Listener
{

public final ClickHandler mCallback3;

/**
 * Only Z sets a bit here (bit 2), and there are no setters.
 */
public long mDirtyFlags;

public ClickableTextBinding(@NonNull View view, h1.f_2 bindingComponent)
{
  Object[] bindings = h1.v_2.b0(bindingComponent, view, 2, null, null);

  super(bindingComponent, view, (TextView) bindings[1]);
  this.mDirtyFlags = -1L;
  this.titleText.setTag(null);
  ((ConstraintLayout) bindings[0]).setTag(null);
  view.setTag(R.id.dataBinding, this);
  this.mCallback3 = new ClickHandler(this, 1);
  this.Z();
}

@Override
public final void C()
{
  long dirtyFlags;
  synchronized (this) {
    dirtyFlags = this.mDirtyFlags;
    this.mDirtyFlags = 0L;
  }

  // The click listener is attached only on the pass after Z, since nothing else sets bit 2.
  if ((dirtyFlags & 0x2L) != 0L) {
   this.titleText.setOnClickListener(this.mCallback3);
  }
}

@Override
public final boolean X()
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
public final void Z()
{
  synchronized (this) {
   this.mDirtyFlags = 2L;
  }
  this.f0();
}

// The click is registered but triggers no action.
@Override
public final void onClick(View view, int sourceId)
{
}

@Override
public final boolean d0(Object object, int localFieldId, int fieldId)
{
  // No observed fields, so nothing marks this binding dirty.
  return false;
}
}
