/*
 * Binding for a tooltip layout with no variables. The constructor maps the root, the message and
 * the close button, clears the root's tag and tags the view with this binding. The remaining
 * methods only manage the single everything bit, since there is nothing to bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dorritor.my.catalogue.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class TooltipBinding extends PlaceholderBinding3 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // bits of the bindings that still have to be applied
  public long mDirtyFlags = -1L;

  static {
    // The message and the close button take slots 1 and 2 by id; the root LinearLayoutCompat is
    // slot 0.
    sViewsWithIds.put(R.id.tool_tip_message, 1);
    sViewsWithIds.put(R.id.close_button, 2);
  }

  public TooltipBinding(@NonNull View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
  }

  // the layout's views are mapped once and handed on here
  private TooltipBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(view, bindingComponent);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Sets bit 0x1, so hasPendingBindings stays true until executeBindings clears it.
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only clears the bits, because there are no variables or expressions and so no view to
      // update.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted.
    boolean variableSet = false;
    return variableSet;
  }
}
