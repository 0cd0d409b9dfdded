/*
 * Concrete binding for a layout whose only bound view is a ConstraintLayout root and which has no
 * variables. The public constructor maps the views and the private one receives the array after
 * the superclass call. The private constructor then clears the root's binding tag, registers the
 * binding on the root and marks it dirty; executeBindings only clears that flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class EmptyRowBinding extends PlaceholderBinding3 {

  /**
   * Starts at -1 so that hasPendingBindings reports true until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public EmptyRowBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    // mapBindings walks root and returns an array with one slot, and slot 0 holds the tagged root
    // layout.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  // Receives the views found by bindChildren so they can be used after the superclass call
  private EmptyRowBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, bindingComponent);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores the binding on the root under R.id.dataBinding so the library can find it again from
    // the view.
    root.setTag(R.id.dataBinding, this);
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
      // Only one dirty bit is used, because there are no variables or observables to track.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int field, Object object, int fieldId) {
    // No observable fields are registered, so no change is ever reported.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
    return variableSet;
  }
}
