/*
 * Binds five icon image views in a constraint layout and has no variables. Each full invalidation
 * makes executeBindings attach the ViewBindingsKt attach listener to all five icons, and nothing
 * else marks the binding dirty.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding2.ViewBindingsKt;
import com.dorritor.my.catalogue.R;

public final class IconGroupBinding extends FiveIconsBinding {
  /**
   * -1 keeps the binding pending until the constructor's invalidateAll narrows it to bit 1.
   */
  public long mDirtyFlags = -1L;

  public IconGroupBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    // Six view slots: the root at index 0 and the five icons, with no includes and no id-only
    // views.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, null));
  }

  private IconGroupBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots are not passed in index order: super's first parameter gets slot 2, then 5, 1, 3 and
    // 4.
    super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[5],
        (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[4]);
    this.firstIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.fifthIcon.setTag(null);
    this.secondIcon.setTag(null);
    this.thirdIcon.setTag(null);
    this.fourthIcon.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int i1) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long flags = 0;
    synchronized (this) {
      flags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 1 is set only by invalidateAll, so listeners are added once per full invalidation rather
    // than on every pass.
    if ((flags & 1) != 0) {
      ViewBindingsKt.addAttachListener(this.firstIcon);
      ViewBindingsKt.addAttachListener(this.fifthIcon);
      ViewBindingsKt.addAttachListener(this.secondIcon);
      ViewBindingsKt.addAttachListener(this.thirdIcon);
      ViewBindingsKt.addAttachListener(this.fourthIcon);
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
    return variableSet;
  }
}
