/*
 * Concrete binding for a layout whose only mapped view is a RecyclerView; it has no variables or
 * observables, so a rebind just clears its single dirty bit.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RecyclerListBinding5 extends RecyclerViewBinding {
  public long dirtyFlags = -1L;

  public RecyclerListBinding5(@NonNull View root, DataBindingComponent bindingComponent) {
    // One binding slot is mapped, and slot 0, the layout's root view, is cast to the RecyclerView
    // passed as the list.
    super(bindingComponent, root, ((RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]));
    // Clearing the tag removes the marker mapBindings used to find the view.
    this.list.setTag(null);
    // Storing the binding under R.id.dataBinding lets later binding lookups on the root return
    // this instance.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object localFieldObject, int status) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing is written to views, so binding only resets the flags and hasPendingBindings turns
      // false.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
    return variableSet;
  }
}
