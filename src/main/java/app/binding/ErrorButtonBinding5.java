package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

import h1.f_2;
import listener.ClickHandler;
import app.search3.ProductListViewModel2;
import app.viewmodel.BaseViewModel;

public final class ErrorButtonBinding5 extends SingleItemBinding implements ClickHandler.Listener {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // errorText sits at slot 2 of the three-slot array; slot 0 is the root layout and slot 1 is
    // the OK button.
    sViewsWithIds.put(R.id.errorText, 2);
  }

  @NonNull
  public final Button okButton;
  public final ClickHandler clickListener;

  public ErrorButtonBinding5(@NonNull View root, f_2 bindingComponent) {
    this(bindingComponent, root,
        b0(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ErrorButtonBinding5(f_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    ((LinearLayout) bindings[0]).setTag(null);
    this.okButton = (Button) bindings[1];
    this.okButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    clickListener = new ClickHandler(this, 1);
    Z();
  }

  @Override
  public final void Z() {
    synchronized(this) {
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
  public final void setItemModel(ProductListViewModel2 itemModel) {
    mItemModel = itemModel;
    synchronized(this) {
      // This sets only bit 0x1, which C never checks. The model is read at tap time, so setting it
      // needs no view update.
      mDirtyFlags |= 0x1L;
    }
    o(207);
    f0();
  }

  @Override
  public final void C() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
            this.okButton.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void onClick(View callbackArg_0, int callbackArg_1) {
    BaseViewModel itemModel = mItemModel;

    // Taps before a model is set are ignored; otherwise the model's failure action runs on every
    // tap.
    if (itemModel != null) {
        itemModel.runFailureAction();
    }
  }

  public long mDirtyFlags = -1L;
}
