/*
 * Concrete binding for a layout with a ConstraintLayout root and a RecyclerView found by id, with
 * no variables. The public constructor maps both views, and the private one passes the
 * RecyclerView to BaseRowBinding. It then clears the root's tag, registers the binding on the root
 * and requests a first bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ProductRowBinding extends BaseRowBinding {
  /**
   * Maps views that have an id but no binding tag to their slot in the mapBindings array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // product_recycler_view goes to slot 1, which the private constructor casts to RecyclerView.
    sViewsWithIds.put(R.id.product_recycler_view, 1);
  }

  /**
   * Starts at -1 so that hasPendingBindings reports true until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public ProductRowBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // Receives the views found by bindChildren so they can be handed to the superclass
  private ProductRowBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the single dirty bit and schedules executeBindings, which only clears it.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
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
    // No observables are registered, so a field change never asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
    return variableSet;
  }
}
