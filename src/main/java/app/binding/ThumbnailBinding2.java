/*
 * Loads a ContentFooterItem's image URL into a single ImageView that is also the layout root.
 * setItem, or setVariable with id 103, stores the item and sets bit 0x1, and invalidateAll sets
 * 0x2; either bit makes executeBindings call loadImage. No observable fields are watched, so
 * changes inside the item show only after setItem or an invalidation.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.cms.layout.ContentFooterItem;
import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;
import app.binding2.ProductImageType;
import app.binding2.ViewBindingsKt;

public final class ThumbnailBinding2 extends ImageBinding6 {

  public ThumbnailBinding2(@NonNull View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 1, null, null));
  }

  private ThumbnailBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root,
        (ImageView) bindings[0]);
    this.imageView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x2L;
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
  public final void setItem(ContentFooterItem item) {
    this.item = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(103);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemImageUrl = null;
    ContentFooterItem item = this.item;

    // Mask 0x3 covers both bits. A null item passes a null URL to loadImage, which is called
    // regardless.
    if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemImageUrl = item.imageUrl;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            // Only the URL varies between calls; the remaining arguments are the same constants on
            // every rebind.
            ViewBindingsKt.loadImage(this.imageView, itemImageUrl, false, ProductImageType.MAIN, false, false, null);
    }
  }

  public long mDirtyFlags = -1L;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 103 matches the id that setItem notifies; other ids return false.
    if (103 == variableId) {
      setItem((ContentFooterItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
