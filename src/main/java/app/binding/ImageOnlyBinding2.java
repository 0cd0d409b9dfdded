package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

/**
 * Single-image binding with no bound variables, so C() only clears the dirty flags.
 */
public final class ImageOnlyBinding2 extends ImageOnlyBinding {
  public long mDirtyFlags = -1L;

  public ImageOnlyBinding2(@NonNull View root, h1.f_2 bindingComponent) {
    // Only index 0 of the returned array is read, and it must be an ImageView.
    super(bindingComponent, root, (ImageView) h1.v_2.b0(bindingComponent, root, 1, null, null)[0]);
    this.imageView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    Z();
  }

  @Override
  public final void C() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean X() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public final void Z() {
    synchronized (this) {
      // 0x1 is the only flag this binding sets. C() clears it without testing it.
      mDirtyFlags = 0x1L;
    }
    f0();
  }

  @Override
  public final boolean d0(Object object, int fieldId, int localFieldId) {
    return false;
  }
}
