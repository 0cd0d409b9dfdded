/*
 * Binds a layout whose root is a NestedScrollableHost wrapping a RecyclerView. The static table
 * places the recycler view in slot 1 of a two-slot array, but only the root is touched: its tag is
 * cleared and the binding is stored on it. There are no variables or observed fields, so
 * executeBindings only clears the pending bit from invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.dorritor.ja.catalogue.util.NestedScrollableHost;
import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;

public final class RecyclerViewBinding2 extends BaseNestedBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
  }

  public RecyclerViewBinding2(@NonNull View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private RecyclerViewBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    ((NestedScrollableHost) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object localFieldObject, int state) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = -1L;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
    return variableSet;
  }
}
