/*
 * Concrete binding for a layout whose single bound view is a FrameLayout root, with no variables.
 * The constructor maps that view, passes it to the superclass, clears its tag and registers the
 * binding on the root. Rebinding only resets the dirty flag.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class FrameBinding4 extends FrameBinding3 {

  public long mDirtyFlags = -1L;

  public FrameBinding4(@NonNull View root, DataBindingComponent bindingComponent) {
    // mapBindings runs inside the super argument list because nothing may come before the
    // superclass call; slot 0 is the FrameLayout.
    super(bindingComponent, root,
        (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    // frameLayout is the field the superclass stored from that slot.
    this.frameLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // There is nothing to bind, so executing only consumes the pending flag.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int field, Object object, int fieldId) {
    // No observables are registered, so this never asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
    return variableSet;
  }
}
