/*
 * Concrete binding for a layout with one ImageView, which it wires to a ClickHandler and passes to
 * ViewBindingsKt.loadImage. invalidateAll sets dirty bit 8. executeBindings reads and clears the
 * flags under the lock, attaches the click listener when bit 8 is set, and calls loadImage when
 * bit 8 or bit 2 is set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import app.listener.ClickHandler;

public final class ImageRowBinding extends ImageBinding5 implements ClickHandler.Listener {

  public long mDirtyFlags = -1L;

  public final ClickHandler mJavaUtilFunctionBiConsumerTwoArg1;

  public ImageRowBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root,
        (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.imageView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Built after super because it needs this as its listener; the 1 is passed to the handler with
    // it.
    mJavaUtilFunctionBiConsumerTwoArg1 = new ClickHandler(this, 1);
    invalidateAll();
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
      // Bit 8 marks everything dirty. executeBindings checks this bit to attach the click listener.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      // Copying and clearing under the lock means flags set by a concurrent invalidateAll during
      // binding stay for the next pass.
      flags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // 0xa covers bits 8 and 2; after invalidateAll the flags are 8, so 8 & 0xa = 8 and valid is
    // true.
    boolean valid = (flags & 0xaL) != 0L;
    if ((flags & 8L) != 0L) {
      this.imageView.setOnClickListener(this.mJavaUtilFunctionBiConsumerTwoArg1);
    }
    if (valid) {
      // Called with the view and only null or false for every other argument.
      ViewBindingsKt.loadImage(this.imageView, null, false, null, false, false, null);
    }
  }

  @Override
  public final boolean onFieldChange(int field, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onClick(View v, int position) {
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
    return variableSet;
  }
}
