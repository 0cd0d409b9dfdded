/*
 * Binds a notice title whose text, colour and clickability follow two variables, and sends clicks
 * to a purchase view model. setTitleValue(), setFlagValue() and setItemModel() each store a value,
 * set their own dirty bit, notify the property and request a rebind. invalidateAll() sets bit 8,
 * so the first pass applies everything. executeBindings() picks the colour and the clickable state
 * from the flag. onClick() reads the view model only when the title is clicked.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import basket.purchase.PurchaseViewModel;
import app.listener.ClickHandler;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class NoticeTextBinding extends TitleBinding3 implements ClickHandler.Listener {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The content view has no expressions, so mapBindings() finds it by ID and puts it in slot 2.
    sViewsWithIds.put(R.id.iv_content, 2);
  }
  public long mDirtyFlags = -1L;
  // variables
  public final ClickHandler clickListener;

  public NoticeTextBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    // Three slots: 0 is the container, 1 the title and 2 the content.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private NoticeTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);
    // initialize components
    TextView content = (TextView) bindings[2];
    ConstraintLayout layoutContent = (ConstraintLayout) bindings[0];
    layoutContent.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are copied into locals once, so the whole pass uses one consistent pair of
    // values.
    String titleValue = mTitleValue;
    Boolean flagValue = mFlagValue;
    // 0xa covers bit 2 (noticeable changed) and bit 8 (set by invalidateAll()).
    long flagDirtyFlags = dirtyFlags & 0xaL;
    boolean flagValueSafeUnboxFlagValue;
    int itemModelAndroidColorNoticeable;
    if (flagDirtyFlags != 0) {
      // safeUnbox turns a null flag into false.
      flagValueSafeUnboxFlagValue = ViewDataBinding.safeUnbox(flagValue);
      if (flagDirtyFlags != 0) {
        dirtyFlags |= flagValueSafeUnboxFlagValue ? 32L : 16L;
      }
      // Example: a flag of true picks the noticeable colour, while false or null picks primary
      // black.
      itemModelAndroidColorNoticeable = ViewDataBinding.getColorFromResource(this.titleView, flagValueSafeUnboxFlagValue ? R.color.noticeable : R.color.primary_black);
    } else {
      flagValueSafeUnboxFlagValue = false;
      itemModelAndroidColorNoticeable = 0;
    }
    // Mask 9 covers bit 1 (title changed) and bit 8 (set by invalidateAll()).
    if ((dirtyFlags & 9) != 0) {
      TextViewBindingAdapter.setText(this.titleView, titleValue);
    }
    if ((dirtyFlags & 10) != 0) {
      this.titleView.setTextColor(itemModelAndroidColorNoticeable);
      // The flag also sets clickability: with false or null, the title still gets the listener but
      // is not clickable.
      ViewBindingAdapter.setOnClick(this.titleView, clickListener, flagValueSafeUnboxFlagValue);
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces all bits with 8; a title or flag change marked earlier is still applied, since
      // bit 8 is inside both mask 9 and mask 10.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object localFieldObject, int level) {
    return false;
  }

  @Override
  public final void setTitleValue(String title) {
    mTitleValue = title;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    // Ids 26, 87 and 207 match the ones setVariable() routes to each setter.
    notifyPropertyChanged(26);
    requestRebind();
  }

  @Override
  public final void setFlagValue(Boolean noticeable) {
    mFlagValue = noticeable;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(87);
    requestRebind();
  }

  @Override
  public final void setItemModel(PurchaseViewModel viewModel) {
    mItemModel = viewModel;
    synchronized(this) {
      // Bit 4 appears in no mask in executeBindings(). The view model is read only when a click happens.
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(207);
    requestRebind();
  }

  @Override
  public final void onClick(View view, int position) {
    final PurchaseViewModel viewModel = mItemModel;

    // With no view model, a click does nothing.
    if (viewModel != null) {
      viewModel.clearSubject.onNext(app.config.SharedHolder.INSTANCE);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Unknown ids return false without touching any field.
    if (26 == variableId) {
      setTitleValue((String) variable);
    } else if (87 == variableId) {
      setFlagValue((Boolean) variable);
    } else if (207 == variableId) {
      setItemModel((PurchaseViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
