/*
 * Binds a dialog layout with a ConstraintLayout root and no variables. The static id table tells
 * mapBindings where to place the title, message, button layout and OK button, but only the root is
 * touched: its tag is cleared and the binding is stored on it. Rebinds just reset mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.appsflyer.R;

import androidx.databinding.DataBindingComponent;

public final class DialogBinding extends PlaceholderBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to fixed slots 1 to 4 of the array that mapBindings fills; the array size of 5
    // passed below leaves slot 0 for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.message, 2);
    sViewsWithIds.put(com.dorritor.my.catalogue.R.id.button_layout, 3);
    sViewsWithIds.put(com.dorritor.my.catalogue.R.id.ok_button, 4);
  }

  public DialogBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(root, bindingComponent);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.dorritor.my.catalogue.R.id.dataBinding, this);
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
    // Nothing is bound, so a rebind only clears the pending bit set by invalidateAll.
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
