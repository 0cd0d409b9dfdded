package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import bindingcore.BaseBinding;
import bindingcore.BindingComponent;
import listener.ClickHandler;

/**
 * Row binding for a single image. It also acts as the listener for its own ClickHandler.
 */
public final class ImageRowBinding extends ImageBinding5 implements ClickHandler.Listener {

  public long mDirtyFlags = -1L;

  public final ClickHandler mJavaUtilFunctionBiConsumerTwoArg1;

  public ImageRowBinding(@NonNull View root, BindingComponent bindingComponent) {
    // bindChildren runs inside the super call because Java requires super to come first. Slot 0 is
    // the image.
    super(bindingComponent, root,
        (ImageView) BaseBinding.bindChildren(bindingComponent, root, 1, null, null)[0]);
    this.image.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Built after the tags are set. The value 1 is handed to ClickHandler together with this
    // listener.
    mJavaUtilFunctionBiConsumerTwoArg1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean isDirty() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 8 marks everything dirty. markClean checks this bit to attach the click listener.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final void markClean() {
    long flags;
    // The flags are read and cleared under the lock. The views are updated only after the lock is
    // released.
    synchronized (this) {
      flags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // 0xa covers bits 2 and 8. After invalidateAll the flags are 8, so both the listener and the
    // image load run; flags of 2 alone would load only the image.
    boolean valid = (flags & 0xaL) != 0L;
    if ((flags & 8L) != 0L) {
      this.image.setOnClickListener(this.mJavaUtilFunctionBiConsumerTwoArg1);
    }
    if (valid) {
      ViewBindingsKt.loadImage(this.image, null, false, null, false, false, null);
    }
  }

  @Override
  public final boolean onFieldChange(Object object, int field, int fieldId) {
    return false;
  }

  @Override
  public final void onClick(View v, int position) {
  }
}
