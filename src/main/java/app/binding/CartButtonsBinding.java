/*
 * Binds a ProductDetailViewModel2 to a two-button bar with a status text. Four ObservableBoolean
 * fields of the item are registered in slots 0 to 3. Their changes, setItem and invalidateAll each
 * OR a bit into mDirtyFlags. executeBindings takes and clears those bits, recomputes only the
 * views whose inputs are dirty, and pushes visibility, enabled state and click listeners. Clicks
 * return through onClick with the source id given to each OnClickListener and reach the item only
 * when one is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import app.binding2.ViewBindingsKt;
import app.config.SharedHolder;
import app.product5.ProductDetailViewModel2;
import app.listener.OnClickListener;
import com.dorritor.my.catalogue.R;

public final class CartButtonsBinding extends TwoButtonBinding2 implements OnClickListener.Listener {
  /**
   * Maps views that have ids but no binding expressions to their slot in the mapBindings array;
   * the cart button layout takes index 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cartButtonLayout, 4);
  }

  public final OnClickListener mCallback30;

  public final OnClickListener mCallback29;

  /**
   * Dirty bits are 0x1 badge state, 0x2 loading flag, 0x4 back-in-stock visibility, 0x8 pickup
   * state, 0x10 item and 0x20 full invalidation. Bits 0x40 to 0x200 are set only inside
   * executeBindings to record which branch was taken. Starting at -1 keeps hasPendingBindings true
   * before the constructor's invalidateAll runs.
   */
  public long mDirtyFlags = -1;

  public CartButtonsBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private CartButtonsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[1], (Button) bindings[2], (TextView) bindings[3]);
    FrameLayout cartButtonLayout = (FrameLayout) bindings[4];
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.statusText.setTag(null);
    // Storing the binding under R.id.dataBinding on the root lets that root view be mapped back to
    // this binding.
    root.setTag(R.id.dataBinding, this);
    // Source id 1 goes on primary and 2 on secondary; onClick switches on these
    // ids.
    this.mCallback30 = new OnClickListener(this, 1);
    this.mCallback29 = new OnClickListener(this, 2);
    // Sets the full-invalidation bit so the first executeBindings computes every view and attaches
    // the click listeners.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int i1) {
    // fieldId is the slot passed to updateRegistration in executeBindings, so each case matches
    // one of the item's four observed booleans; unknown slots report no change.
    switch (fieldId) {
      case 0 :
      return onChangeItemBadgeStateValue((ObservableBoolean)object, i1);

      case 1 :
      return onChangeItemLoadingFlagValue((ObservableBoolean)object, i1);

      case 2 :
      return onChangeItemIsBackInStockVisibleValue((ObservableBoolean)object, i1);

      case 3 :
      return onChangeItemPickupStateValue((ObservableBoolean)object, i1);

      default :
      return false;
    }
  }
  /**
   * Marks the badge bit only for property id 0, which an ObservableBoolean reports when its value
   * is set; returning true tells the framework a rebind is needed.
   */
  private boolean onChangeItemBadgeStateValue(ObservableBoolean itemBadgeStateValue, int fieldId) {
    switch (fieldId) {
      case 0:
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemLoadingFlagValue(ObservableBoolean itemLoadingFlagValue, int fieldId) {
    switch (fieldId) {
      case 0:
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemIsBackInStockVisibleValue(ObservableBoolean itemIsBackInStockVisibleValue, int fieldId) {
    switch (fieldId) {
      case 0:
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemPickupStateValue(ObservableBoolean itemPickupStateValue, int fieldId) {
    switch (fieldId) {
      case 0:
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long flags = 0;
    // Taking and zeroing the bits under the lock means a change that arrives during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized (this) {
      flags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductDetailViewModel2 item = this.item;
    boolean itemBadgeStateValueViewSecondaryBooleanBooleanViewPrimaryGoneBooleanFalseViewSecondaryVisibleBooleanTrue = false;
    boolean itemIsBackInStockVisibleValue = false;
    boolean viewTextItemLoadingFlagValueViewSecondaryBooleanIsAnimatingItemLoadingFlagValueBooleanTrueTextViewInVisibleTextViewVisibleItemPickupStateValue = false;
    boolean itemBadgeStateValue = false;
    boolean itemLoadingFlagValue = false;
    boolean itemPickupStateValue = false;

    ObservableBoolean itemBadgeStateValue1 = null;
    ObservableBoolean itemIsBackInStockVisibleValue1 = null;
    ObservableBoolean itemLoadingFlagValue1 = null;
    ObservableBoolean itemPickupStateValue1 = null;


    if ((flags & 0x3fL) != 0) {
      // 0x31 is badge, item or full invalidation; the badge value picks which button shows, so the
      // primary button gets its negation.
      if ((flags & 0x31L) != 0) {

          if (item != null) {
            // read item.badgeState
            itemBadgeStateValue1 = item.discountTypeState;
          }
          updateRegistration(0, itemBadgeStateValue1);


          if (itemBadgeStateValue1 != null) {
            // read item.badgeState.value
            itemBadgeStateValue = itemBadgeStateValue1.get();
          }


          itemBadgeStateValueViewSecondaryBooleanBooleanViewPrimaryGoneBooleanFalseViewSecondaryVisibleBooleanTrue = !itemBadgeStateValue;
      }
      if ((flags & 0x34L) != 0) {

          if (item != null) {
            // read item.isBackInStockVisible
            itemIsBackInStockVisibleValue1 = item.isBackInStockVisible;
          }
          updateRegistration(2, itemIsBackInStockVisibleValue1);


          if (itemIsBackInStockVisibleValue1 != null) {
            // read item.isBackInStockVisible.value
            itemIsBackInStockVisibleValue = itemIsBackInStockVisibleValue1.get();
          }
      }
      // 0x3e covers every input of the status text: pickup, loading, back-in-stock, item and full
      // invalidation.
      if ((flags & 0x3eL) != 0) {

          if (item != null) {
            // read item.pickupState
            itemPickupStateValue1 = item.pickupState;
          }
          updateRegistration(3, itemPickupStateValue1);


          if (itemPickupStateValue1 != null) {
            // read item.pickupState.value
            itemPickupStateValue = itemPickupStateValue1.get();
          }
          // Records the pickup branch: 0x80 means true and the loading flag must be read, while
          // 0x40 means false and the flag is skipped.
          if((flags & 0x3eL) != 0) {
            if(itemPickupStateValue) {
                flags |= 0x80L;
            }
            else {
                flags |= 0x40L;
            }
          }
      }
    }

    // The loading flag is read and registered in slot 1 only while pickup state is true, so with
    // pickup false its changes go unobserved.
    if ((flags & 0x80L) != 0) {

        if (item != null) {
          // read item.loadingFlag
          itemLoadingFlagValue1 = item.loadingFlag;
        }
        updateRegistration(1, itemLoadingFlagValue1);


        if (itemLoadingFlagValue1 != null) {
          // read item.loadingFlag.value
          itemLoadingFlagValue = itemLoadingFlagValue1.get();
        }
    }
    // Gates the flag by pickup state: with pickup false and loading true the result is still
    // false, and 0x100 is set.
    if ((flags & 0x3eL) != 0) {

        // read item.pickupState.value ? item.loadingFlag.value : false
        itemLoadingFlagValue = itemPickupStateValue ? itemLoadingFlagValue : false;
        if((flags & 0x3eL) != 0) {
          if(itemLoadingFlagValue) {
              flags |= 0x200L;
          }
          else {
              flags |= 0x100L;
          }
        }
    }
    // Back-in-stock is read again here because the 0x34 block is skipped when only the loading
    // flag or pickup state changed.
    if ((flags & 0x200L) != 0) {

        if (item != null) {
          // read item.isBackInStockVisible
          itemIsBackInStockVisibleValue1 = item.isBackInStockVisible;
        }
        updateRegistration(2, itemIsBackInStockVisibleValue1);


        if (itemIsBackInStockVisibleValue1 != null) {
          // read item.isBackInStockVisible.value
          itemIsBackInStockVisibleValue = itemIsBackInStockVisibleValue1.get();
        }


        // read !item.isBackInStockVisible.value
        viewTextItemLoadingFlagValueViewSecondaryBooleanIsAnimatingItemLoadingFlagValueBooleanTrueTextViewInVisibleTextViewVisibleItemPickupStateValue = !itemIsBackInStockVisibleValue;
    }
    // The status text shows only when pickup and loading hold and back-in-stock does not. For
    // example, true, true, false gives visible, and turning back-in-stock true hides it.
    if ((flags & 0x3eL) != 0) {

        // read item.loadingFlag.value ? !item.isBackInStockVisible.value
        viewTextItemLoadingFlagValueViewSecondaryBooleanIsAnimatingItemLoadingFlagValueBooleanTrueTextViewInVisibleTextViewVisibleItemPickupStateValue = itemLoadingFlagValue ? viewTextItemLoadingFlagValueViewSecondaryBooleanIsAnimatingItemLoadingFlagValueBooleanTrueTextViewInVisibleTextViewVisibleItemPickupStateValue : false;
    }

    if ((flags & 0x34L) != 0) {
      // The primary button is enabled exactly when back-in-stock visibility is true.
      this.primaryButton.setEnabled(itemIsBackInStockVisibleValue);
    }
    // Listeners are attached only on full invalidation, because mCallback30 and mCallback29 are
    // final and never change.
    if ((flags & 0x20L) != 0) {
      ViewBindingsKt.bindClickListener(mCallback30, this.primaryButton);
      ViewBindingsKt.bindClickListener(mCallback29, this.secondaryButton);
    }
    if ((flags & 0x31L) != 0) {
      // Opposite booleans are passed, so only one of the two buttons is asked to be visible at a
      // time.
      ViewBindingsKt.animateVisibility(this.primaryButton, itemBadgeStateValueViewSecondaryBooleanBooleanViewPrimaryGoneBooleanFalseViewSecondaryVisibleBooleanTrue, null, null);
      ViewBindingsKt.animateVisibility(this.secondaryButton, itemBadgeStateValue, null, null);
    }
    if ((flags & 0x3eL) != 0) {
      ViewBindingsKt.animateVisibility(this.statusText, viewTextItemLoadingFlagValueViewSecondaryBooleanIsAnimatingItemLoadingFlagValueBooleanTrueTextViewInVisibleTextViewVisibleItemPickupStateValue, null, null);
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces the bits rather than ORing them. 0x20 satisfies every mask in executeBindings, so
      // every view is recomputed.
      mDirtyFlags = 0x20;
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
  public final void setItem(ProductDetailViewModel2 item) {
    this.item = item;
    synchronized (this) {
      // Bit 0x10 is in every input mask, so a new item refreshes all views; 207 is the same
      // variable id that setVariable matches.
      mDirtyFlags |= 0x10;
    }
    notifyPropertyChanged(207);
    requestRebind();
  }

  @Override
  public final void onClick(View callbackArg_0, int sourceId) {
    // Source id 2 runs the item's back-in-stock click handler, and source id 1 emits
    // SharedHolder.INSTANCE on the item's scrollSubject. With a null item, either click does
    // nothing.
    switch(sourceId) {
      case 2: {
        boolean itemJavaLangObjectNull = false;
        ProductDetailViewModel2 item = this.item;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
          item.onBackInStockClick2();
        }
        break;
      }
      case 1: {
        boolean itemJavaLangObjectNull = false;
        ProductDetailViewModel2 item = this.item;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
          item.scrollSubject.onNext(SharedHolder.INSTANCE);
        }
        break;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 207 is accepted; any other id is left unset and returns false.
    if (207 == variableId) {
      setItem((ProductDetailViewModel2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
