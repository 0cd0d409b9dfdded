/*
 * Binds a layout of two RecyclerViews that takes no variables and observes nothing, so a binding
 * pass only clears its dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;

public final class CategoryListBinding2 extends DualRecyclerBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Both lists are found by id into slots 1 and 2 and handed to the superclass; slot 0 is the
    // root ConstraintLayout.
    sViewsWithIds.put(R.id.list_category, 1);
    sViewsWithIds.put(R.id.list_sub_category, 2);
  }

  public long dirtyFlags = -1;

  public CategoryListBinding2(@NonNull View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private CategoryListBinding2(@NonNull View root, DataBindingComponent bindingComponent, Object[] objects) {
    super(bindingComponent, root, (RecyclerView) objects[1], (RecyclerView) objects[2]);
    final ConstraintLayout root0 = (ConstraintLayout) objects[0];
    // Clears the lookup tag that mapBindings matched. The root view then carries this binding
    // under R.id.dataBinding, so the binding can be found from the view.
    root0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
    // Nothing is observed, so no field change ever asks for a rebind; setVariable likewise accepts
    // no id.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
    return variableSet;
  }
}
