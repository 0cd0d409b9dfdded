/*
 * Shows the display name of a cart item's selected store in one TextView. setCartItem stores the
 * StoreViewModel and sets bit 0x2. Changes inside the item's observable store field arrive through
 * onFieldChange as field 0 and set bit 0x1, and invalidateAll sets 0x4. Any of the three makes
 * executeBindings walk from the item to the store field to the store option and push the name into
 * the text view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import store.StoreViewModel;
import store.detail.StoreDetailBusinessModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ImageTextBinding6 extends CartItemBinding2 {

  public ImageTextBinding6(@NonNull View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 2, null, null));
  }

  private ImageTextBinding6(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root,
        (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameView.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
    switch (fieldId) {
        case 0 :
            return onChangeCartItemStore((ObservableField) localFieldObject, state);
    }
    return false;
  }
  /**
   * Only state 0, a change of the field's value, marks bit 0x1 and asks for a rebind; other states
   * are ignored.
   */
  private boolean onChangeCartItemStore(ObservableField cartItemStore, int state) {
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
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(211);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String cartItemStoreOptionDisplayName = null;
    StoreDetailBusinessModel cartItemStoreOption = null;
    StoreViewModel cartItem = mCartItem;
    ObservableField cartItemStore = null;

    // Mask 0x7 includes every bit this binding sets, so the name is recomputed on each rebind.
    if ((dirtyFlags & 0x7L) != 0) {
                if (cartItem != null) {
                    cartItemStore = cartItem.getStore();
                }
                // Registration runs before the null checks, so slot 0 always follows the current
                // item's store field. When the item or field is null, this drops the watch on the
                // previous field.
                updateRegistration(0, cartItemStore);

                if (cartItemStore != null) {
                    cartItemStoreOption = (StoreDetailBusinessModel) cartItemStore.get();
                }
                // A missing item, store field or option leaves the name null, and setting null
                // text empties the view.
                if (cartItemStoreOption != null) {
                    cartItemStoreOptionDisplayName = cartItemStoreOption.getDisplayName();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, cartItemStoreOptionDisplayName);
    }
  }

  public long mDirtyFlags = -1L;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (211 == variableId) {
      setCartItem((StoreViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
