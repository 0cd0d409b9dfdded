package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.cms.layout.ContentFooterItem;
import com.dorritor.my.catalogue.R;

import h1.f_2;
import app.binding2.ProductImageType;
import app.binding2.ViewBindingsKt;

public final class ThumbnailBinding2 extends ImageBinding6 {

  public ThumbnailBinding2(@NonNull View root, f_2 bindingComponent) {
    this(bindingComponent, root,
        b0(bindingComponent, root, 1, null, null));
  }

  private ThumbnailBinding2(f_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root,
        (ImageView) bindings[0]);
    this.imageView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    Z();
  }

  @Override
  public final void Z() {
    synchronized(this) {
          // 0x2 is the full-refresh bit and 0x1 marks a new item; C loads the image when either is
          // set.
          mDirtyFlags = 0x2L;
    }
    f0();
  }

  @Override
  public final boolean X() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean d0(Object localFieldObject, int fieldId, int state) {
    return false;
  }

  @Override
  public final void setItem(ContentFooterItem item) {
    mItem = item;
    synchronized(this) {
      // Example: setItem sets 0x1. 0x3 & 0x1 is nonzero, so the image is reloaded even for the
      // same item.
      mDirtyFlags |= 0x1L;
    }
    o(103);
    f0();
  }

  @Override
  public final void C() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemImageUrl = null;
    ContentFooterItem item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the URL null, and loadImage is still called with it.
                if (item != null) {
                    itemImageUrl = item.imageUrl;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingsKt.loadImage(this.imageView, itemImageUrl, false, ProductImageType.MAIN, false, false, null);
    }
  }

  public long mDirtyFlags = -1L;
}
