/*
 * Binding for a layout with no variables or expressions. It maps the root and a flexbox container,
 * and its only state is the dirty flag, which invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.flexbox.FlexboxLayout;
import com.dorritor.my.catalogue.R;

public final class CategoriesBinding extends BaseNestedBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.categoriesContainer, 1);
  }

  /**
   * Starts at -1 so hasPendingBindings reports true until the first executeBindings, even before
   * invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  public CategoriesBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root);
    final Object[] bindings = mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
    FlexboxLayout categoriesContainer = (FlexboxLayout) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int i1) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // There is nothing to compute, so a pass just clears the flag and hasPendingBindings turns
    // false.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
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
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is rejected.
    boolean variableSet = false;
    return variableSet;
  }
}
