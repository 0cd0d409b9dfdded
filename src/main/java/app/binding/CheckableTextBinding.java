/*
 * Binds one selectable row in which a check box and a label show whether the ProductPld2 set as
 * product is the very object held in the view model's prefectureLiveData field. Setting product or
 * viewModel, or a change of that observed field, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits, re-registers the field, compares by reference,
 * and updates the check state, the label colours and the label text. The bits are 0x1 for a field
 * change, 0x2 for product, 0x4 for viewModel and 0x8 for everything, which invalidateAll sets.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.selection.StoreFilterViewModel2;
import app.product6.ProductPld2;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public final class CheckableTextBinding extends CheckableTextBindingBase {
  // bits of the bindings that still have to be applied
  public long mDirtyFlags = -1L;

  public CheckableTextBinding(@NonNull View view, DataBindingComponent bindingComponent) {
    // mapBindings fills three slots from the layout's tags: 0 is the root ConstraintLayout, 1 the
    // label and 2 the check box.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
  }

  // the layout's views are mapped once and handed on here
  private CheckableTextBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view
                , (AppCompatCheckBox) bindings[2]
                , (TextView) bindings[1]
        );
    // Clears the tags that data binding used to find the bound views, leaving those tags free for
    // other use.
    this.checkBox.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.label.setTag(null);
    // Tags the root with this binding so that DataBindingUtil.getBinding can return it for the
    // view.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x8 lies inside both masks that executeBindings tests, 0xf and 0xa, so an invalidate
      // refreshes the check state, the colours and the text.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // This is true from construction, because of the -1 start value, until an executeBindings
      // pass has taken every bit and no setter or field change has added a new one.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setProduct(ProductPld2 Product) {
    this.product = Product;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // 103 is the same id that setVariable routes to setProduct, so property listeners keyed on it
    // hear of the change.
    notifyPropertyChanged(103);
    requestRebind();
  }
  @Override
  public final void setViewModel(StoreFilterViewModel2 ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(207);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the prefectureLiveData field registered in executeBindings; no other slot is
        // registered here.
        return onChangeViewModelPrefectureLiveData((ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPrefectureLiveData(ObservableField ViewModelPrefectureLiveData, int fieldId) {
    // fieldId 0 is the whole-object id an ObservableField reports when its value is set; only then
    // is the row marked for a rebind, and returning true tells the caller this binding is now
    // dirty.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking the bits and zeroing them under the lock means a setter that runs during this pass
      // sets fresh bits and triggers a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductPld2 product = this.product;
    StoreFilterViewModel2 viewModel = this.viewModel;
    long selectionFlags = dirtyFlags & 0xfL;
    String productName = null;
    ProductPld2 viewModelPrefectureLiveDataGet = null;
    boolean viewModelPrefectureLiveDataGetEqualsProduct = false;
    int labelTextColor;
    int labelBackgroundColor;

    if (selectionFlags != 0) {
        // The name is read only when the product or everything changed; a bare field change (0x1)
        // leaves productName null, and the text is then not touched at the end.
        productName = (dirtyFlags & 0xaL) != 0 && product != null ? product.getName() : null;
        ObservableField viewModelPrefectureLiveData;
        if (viewModel != null) {
            viewModelPrefectureLiveData = viewModel.prefectureLiveData;
        }
        else {
            viewModelPrefectureLiveData = null;
        }

        // Registering again on every pass moves the listener to the field of the current view
        // model; with a null view model the slot is unregistered, so changes to the old field are
        // no longer heard.
        updateRegistration(0, viewModelPrefectureLiveData);

        if (viewModelPrefectureLiveData != null) {
            // Stays null when there is no view model or field, or when the field holds no value.
            viewModelPrefectureLiveDataGet = (ProductPld2) viewModelPrefectureLiveData.get();
        }

        // This is identity, not equals: the row counts as selected only when the field holds this
        // exact object, and also when both are null, for example before either variable is set.
        if (viewModelPrefectureLiveDataGet == product) {
            viewModelPrefectureLiveDataGetEqualsProduct = true;
        }
        if (selectionFlags != 0) {
            if (viewModelPrefectureLiveDataGetEqualsProduct) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }
        // Example: if the field holds the same object as product, the label gets white text on a
        // black background; any other value gives black text on a transparent background. The
        // colours are resolved against the label's resources.
        labelTextColor = ((viewModelPrefectureLiveDataGetEqualsProduct) ? (getColorFromResource(label, R.color.primary_white)) : (getColorFromResource(label, R.color.primary_black)));
        labelBackgroundColor = ((viewModelPrefectureLiveDataGetEqualsProduct) ? (getColorFromResource(label, R.color.primary_black)) : (getColorFromResource(label, android.R.color.transparent)));
    }
    else {
        // These zeros are never applied, since the view update below uses the same 0xf mask.
        labelTextColor = 0;
        labelBackgroundColor = 0;
    }
    if ((dirtyFlags & 0xfL) != 0) {
        // The check state and both colours are written together on any dirty bit, so they always
        // agree with the latest comparison.
        CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelPrefectureLiveDataGetEqualsProduct);
        this.label.setBackground(new ColorDrawable(labelBackgroundColor));
        this.label.setTextColor(labelTextColor);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // A null product yields null text, which clears the label.
        TextViewBindingAdapter.setText(this.label, productName);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (103 == variableId) {
      setProduct((ProductPld2) variable);
    }
    else if (207 == variableId) {
      setViewModel((StoreFilterViewModel2) variable);
    }
    else {
      // Unknown ids return false so the caller knows this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }
}
