/*
 * Binds a clickable label that pushes a LinkProductEvent to the price model's event stream when
 * tapped. The constructor maps the label and the LinearLayout root and invalidates with bit 0x4,
 * which executeBindings uses to attach the click listener. setPriceModel sets bit 0x1 and requests
 * a rebind, but executeBindings does nothing for that bit; the model is read only when the label
 * is clicked.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

import event.LinkProductEvent;
import androidx.databinding.DataBindingComponent;
import app.listener.ClickHandler;
import app.product5.ProductDetailViewModel2;

public final class LinkButtonBinding extends SingleLabelBinding implements ClickHandler.Listener {
  public final ClickHandler clickListener;

  public LinkButtonBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 2, null, null));
  }

  private LinkButtonBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root,
        (TextView) bindings[1]);
    this.labelView.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    clickListener = new ClickHandler(this, 1);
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
    return false;
  }

  @Override
  public final void setPriceModel(ProductDetailViewModel2 priceModel) {
    mPriceModel = priceModel;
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
    // The listener is attached once per full invalidation and stays attached across later rebinds.
    if ((dirtyFlags & 0x4L) != 0) {
            this.labelView.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void onClick(View callbackArg_0, int callbackArg_1) {
    ProductDetailViewModel2 priceModel = mPriceModel;

    // A new event object is emitted on every tap; with no model set, the tap is dropped.
    if (priceModel != null) {
        LinkProductEvent event = new LinkProductEvent();
        priceModel.events.onNext(event);
    }
  }

  public long mDirtyFlags = -1L;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Accepts only id 207, the id that setPriceModel notifies.
    if (207 == variableId) {
      setPriceModel((ProductDetailViewModel2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
