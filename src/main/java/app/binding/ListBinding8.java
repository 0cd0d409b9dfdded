/*
 * Binding for a layout whose root is a RecyclerView: the single slot that mapBindings returns
 * holds the root, which is cast and handed to the superclass. There are no variables, so
 * executeBindings only clears the dirty flag and setVariable rejects every id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ListBinding8 extends RecyclerBinding11 {

  public long dirtyFlags = -1L;

  public ListBinding8(@NonNull View view, DataBindingComponent bindingComponent) {
    super(bindingComponent, view,
        (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
    this.recyclerView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag; it just makes hasPendingBindings report true until the next
      // executeBindings.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
    return variableSet;
  }
}
