package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import h1.f_2;
import h1.o_2;
import store.StoreViewModel;
import store.detail.StoreDetailBusinessModel;

public final class ImageTextBinding6 extends CartItemBinding2 {

  public ImageTextBinding6(@NonNull View root, f_2 bindingComponent) {
    this(bindingComponent, root,
        b0(bindingComponent, root, 2, null, null));
  }

  private ImageTextBinding6(f_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root,
        (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    Z();
  }

  @Override
  public final void Z() {
    synchronized(this) {
          mDirtyFlags = 0x4L;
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
    switch (fieldId) {
        case 0 :
            return onChangeCartItemStore((o_2) localFieldObject, state);
    }
    return false;
  }
  /**
   * Only state 0 counts as a change of the store observable, and it sets bit 0x1.
   */
  private boolean onChangeCartItemStore(o_2 cartItemStore, int state) {
    if (state == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setCartItem(StoreViewModel cartItem) {
    mCartItem = cartItem;
    synchronized(this) {
      // Example: setCartItem sets 0x2. 0x7 & 0x2 is nonzero, so the store name is read again.
      mDirtyFlags |= 0x2L;
    }
    o(211);
    f0();
  }

  @Override
  public final void C() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String cartItemStoreOptionDisplayName = null;
    StoreDetailBusinessModel cartItemStoreOption = null;
    StoreViewModel cartItem = mCartItem;
    o_2 cartItemStore = null;

    // 0x7 covers store change, new cart item and full refresh. Each step is null-checked, so a
    // missing cart item, store or option sets the name to null.
    if ((dirtyFlags & 0x7L) != 0) {
                if (cartItem != null) {
                    cartItemStore = cartItem.store;
                }
                // Field id 0 here matches case 0 in d0.
                k0(0, cartItemStore);

                if (cartItemStore != null) {
                    cartItemStoreOption = (StoreDetailBusinessModel) cartItemStore.b;
                }
                if (cartItemStoreOption != null) {
                    cartItemStoreOptionDisplayName = cartItemStoreOption.displayName;
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
            i1.i_2.c(this.nameText, cartItemStoreOptionDisplayName);
    }
  }

  public long mDirtyFlags = -1L;
}
