/*
 * Binds a layout of a LinearLayout root holding one Button, and attaches a shared ClickHandler to
 * that button. The constructor maps the two views, clears their tags, stores this binding on the
 * root and calls invalidateAll, which sets dirty bit 0x4 and requests a rebind. executeBindings
 * takes and clears the flags under the lock and installs the listener only when 0x4 is present.
 * The layout declares no variables, so setVariable rejects every id.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;
import app.listener.ClickHandler;

public final class ActionButtonBinding2 extends PlaceholderBinding implements ClickHandler.Listener {
  @NonNull
  public final Button actionButton;
  public final ClickHandler clickListener;

  public ActionButtonBinding2(@NonNull View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 2, null, null));
  }

  private ActionButtonBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(root, bindingComponent);
    ((LinearLayout) bindings[0]).setTag(null);
    this.actionButton = (Button) bindings[1];
    this.actionButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x4L;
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x4 is set only by invalidateAll, so the listener is installed on the first rebind and
    // again after each full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void onClick(View callbackArg_0, int callbackArg_1) {
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces it with 0x4 before any
   * rebind runs.
   */
  public long mDirtyFlags = -1L;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
    return variableSet;
  }
}
