/*
 * Binds a layout holding a list and a shadow view. It takes no variables and observes nothing, so
 * a binding pass only clears its dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;

public final class RecyclerBinding12 extends ContentRecyclerBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // list and view_shadow are found by id into slots 1 and 2; slot 0, the root layout, is found
    // by tag.
    sViewsWithIds.put(R.id.list, 1);
    sViewsWithIds.put(R.id.view_shadow, 2);
  }

  public long dirtyFlags = -1;

  public RecyclerBinding12(@NonNull View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private RecyclerBinding12(@NonNull View root, DataBindingComponent bindingComponent, Object[] objects) {
    // The superclass receives slot 0 as a ConstraintLayout and slot 1 as the RecyclerView.
    super(bindingComponent, root, (ConstraintLayout) objects[0], (RecyclerView) objects[1]);
    final ConstraintLayout footerLayout = (ConstraintLayout) objects[0];
    final RecyclerView list = (RecyclerView) objects[1];
    final View shadow = (View) objects[2];
    // Clears the lookup tag matched by mapBindings before the root view is tagged with this
    // binding.
    this.contentLayout.setTag(null);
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
        // One bit is enough, as there is no variable or observable to track separately.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
    return variableSet;
  }
}
