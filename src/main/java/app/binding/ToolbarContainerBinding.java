/*
 * Binds a layout with a toolbar and a container inside a LinearLayout. It takes no variables and
 * observes nothing, so a binding pass only clears its dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;

public final class ToolbarContainerBinding extends EmptyBinding2 {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The toolbar and container are found by id into slots 1 and 2. The container id comes from a
    // different R class than the toolbar id.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.appsflyer.R.id.container, 2);
  }

  public long dirtyFlags = -1;

  public ToolbarContainerBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ToolbarContainerBinding(@NonNull View root, DataBindingComponent bindingComponent, Object[] objects) {
    // The superclass receives only the component and the root view, none of the found views.
    super(bindingComponent, root);
    final FrameLayout container = (FrameLayout) objects[2];
    final Toolbar Toolbar = (Toolbar) objects[1];
    final LinearLayout contentContainer = (LinearLayout) objects[0];
    // Clears the lookup tag on slot 0 before the root is tagged with this binding.
    contentContainer.setTag(null);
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
    return variableSet;
  }
}
