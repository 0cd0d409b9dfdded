/*
 * Binding for a layout with a root ConstraintLayout and a RecyclerView that is found by id. It
 * clears the root's binding tag, tags the root with itself and holds no variables. The
 * RecyclerView is read from slot 1 into a local only. executeBindings does nothing but clear the
 * dirty flag, and setVariable accepts no id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SelectedItemsBinding extends BaseNestedBinding {

  public static final SparseIntArray VIEW_IDS;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    VIEW_IDS = sparseIntArray;
    // Slot 1 comes from this id; slot 0 is the root.
    sparseIntArray.put(R.id.recyclerviewSelectedItems, 1);
  }

  public long dirtyFlags = -1L;

  public SelectedItemsBinding(@NonNull View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEW_IDS));
  }

  private SelectedItemsBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view);
    RecyclerView recyclerView = (RecyclerView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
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
      // Setting 1 only makes hasPendingBindings report true until the next executeBindings.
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
