/*
 * Binds an error layout whose OK button forwards taps to the item model's failure action. The
 * constructor maps the LinearLayout root and the button, stores itself on the root and
 * invalidates, setting bit 0x2 so that the first rebind installs the click listener. setItemModel
 * only stores the model and sets bit 0x1, which executeBindings ignores; onClick reads mItemModel
 * at tap time instead.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;
import app.listener.ClickHandler;
import app.search3.ProductListViewModel2;
import app.viewmodel.BaseViewModel;

public final class ErrorButtonBinding5 extends SingleItemBinding implements ClickHandler.Listener {
  public static final SparseIntArray sViewsWithIds;

  static {
    // errorText is found by id and placed in slot 2, while slot 1, the button, is located through
    // its binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.errorText, 2);
  }

  @NonNull
  public final Button okButton;
  public final ClickHandler clickListener;

  public ErrorButtonBinding5(@NonNull View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ErrorButtonBinding5(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    ((LinearLayout) bindings[0]).setTag(null);
    this.okButton = (Button) bindings[1];
    this.okButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    clickListener = new ClickHandler(this, 1);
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
  public final void setItemModel(ProductListViewModel2 itemModel) {
    mItemModel = itemModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(207);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidation installs the listener. A new item model needs no view update
    // because the click handler reads the model later.
    if ((dirtyFlags & 0x2L) != 0) {
            this.okButton.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void onClick(View callbackArg_0, int callbackArg_1) {
    BaseViewModel itemModel = mItemModel;

    // A tap before any model is set does nothing.
    if (itemModel != null) {
        itemModel.runFailureAction();
    }
  }

  public long mDirtyFlags = -1L;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 207 is the same id that setItemModel notifies; any other id is rejected.
    if (207 == variableId) {
      setItemModel((ProductListViewModel2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
