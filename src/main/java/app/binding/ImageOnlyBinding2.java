package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Single-image binding with no bound variables, so executeBindings() only clears the dirty flags.
 */
public final class ImageOnlyBinding2 extends ImageOnlyBinding {
  public long mDirtyFlags = -1L;

  public ImageOnlyBinding2(@NonNull View root, DataBindingComponent bindingComponent) {
    // Only index 0 of the returned array is read, and it must be an ImageView.
    super(bindingComponent, root, (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.imageView.setTag(null);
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
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag this binding sets. executeBindings() clears it without testing it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int localFieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
    return variableSet;
  }
}
