/*
 * Binds a status panel whose visibility follows an observable boolean on a ContentViewModel and
 * whose button reports clicks to that model. Bit 1 marks a change inside the observed
 * networkState, bit 2 a new item and bit 4 a full refresh. On any of these bits, executeBindings
 * registers an observer on the item's networkState and animates the root layout to that state's
 * current value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import app.config.SharedHolder;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import app.listener.ClickHandler;
import app.sync.ContentViewModel;
import androidx.databinding.DataBindingComponent;

public final class OrderStatusBinding extends ActionButtonBinding3 implements ClickHandler.Listener {
  /**
   * Maps the message TextView's id to slot 2, so mapBindings captures that view even though no
   * expression binds it.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.order_status_message_textview, 2);
  }
  public final ClickHandler clickListener;
  @NonNull
  public final ConstraintLayout rootLayout;
  public long dirtyFlags = -1L;

  public OrderStatusBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private OrderStatusBinding(@NonNull View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, (Button)bindings[1], bindingComponent);
    TextView messageView = (TextView)bindings[2];
    rootLayout = (ConstraintLayout)bindings[0];
    rootLayout.setTag(null);
    actionButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ContentViewModel item = this.item;
    // Mask 7 covers every bit, so any change reruns the visibility step.
    long dirtyFlags2 = dirtyFlags & 7;
    ObservableBoolean networkState = null;
    boolean visible = false;
    if (dirtyFlags2 != 0) {
      if (item != null) {
        networkState = item.networkState;
      }
      visible = false;
      // Re-registering slot 0 drops the observer on any earlier networkState, so only the current
      // one can set bit 1. A null item or null networkState leaves visible false and hides the
      // layout.
      updateRegistration(0, networkState);
      boolean networkStateGet = false;
      if (networkState != null) {
        networkStateGet = networkState.get();
      }
      visible = networkStateGet;
    }
    if (dirtyFlags2 != 0) {
      ViewBindingsKt.animateVisibility(rootLayout, visible, null, null);
    }
    // The button's listener is attached only on a full refresh, not on each item change.
    if ((dirtyFlags & 4) != 0) {
      actionButton.setOnClickListener(clickListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean dirty = false;
    switch (localFieldId) {
      case 0: {
        dirty = onChangeNetworkState((ObservableBoolean)object, fieldId);
        break;
      }
    }
    return dirty;
  }
  /**
   * Only fieldId 0 counts as a change; any other id leaves the flags untouched and returns false.
   */
  private boolean onChangeNetworkState(ObservableBoolean networkState, int fieldId) {
    boolean dirty = false;
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 1;
        }
        dirty = true;
        break;
      }
    }
    return dirty;
  }

  @Override
  public final void setItem(ContentViewModel item) {
    this.item = item;
    synchronized (this) {
      dirtyFlags |= 2;
    }
    notifyPropertyChanged(207);
    requestRebind();
  }

  @Override
  public final void onClick(View v, int clickId) {
    ContentViewModel item = this.item;
    // item can be null
    boolean bindingNonNull = item != null;
    if (bindingNonNull) {
      // Every click emits the same SharedHolder.INSTANCE object to onClickOrderStatus.
      item.onClickOrderStatus.onNext(SharedHolder.INSTANCE);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 207 is the only variable id this layout accepts; any other id returns false.
    if (207 == variableId) {
      setItem((ContentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
