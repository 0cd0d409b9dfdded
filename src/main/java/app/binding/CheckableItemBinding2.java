/*
 * Binds one checkbox row. The box's text comes from the CarryType's label resource, and it is
 * checked when the StoreFilterViewModel3's selectedStoreFilters list contains that CarryType.
 * Setters and list changes set bits in dirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits and updates only the views they cover.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.catalogue.CarryType;
import app.model.selection.StoreFilterViewModel3;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

public final class CheckableItemBinding2 extends CheckableItemBinding {
  /**
   * Bits: 1 means the list changed, 2 the category was set, 4 the product was set, and 8 a full
   * refresh. Starting at -1 keeps every bit set until the first pass.
   */
  public long dirtyFlags = -1L;

  public CheckableItemBinding2(@NonNull View root, DataBindingComponent bindingComponent) {
    // mapBindings fills two slots: index 0 is the root FrameLayout and index 1 is the checkbox.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private CheckableItemBinding2(@NonNull View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (AppCompatCheckBox)bindings[1]);
    this.mCheckBox.setTag((String)null);
    ((FrameLayout)bindings[0]).setTag((String)null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning 8 replaces any pending bits. Since 8 lies inside both masks 15 and 10, the next
      // pass refreshes the text and the checked state.
      this.dirtyFlags = 8L;
    }

    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeProductSelectedStoreFilters((ObservableList<CarryType>)object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeProductSelectedStoreFilters(ObservableList<CarryType> ProductSelectedStoresFilters, int fieldId) {
    // Only field id 0, a change of the whole list, marks the row dirty; any other id returns
    // false.
    if (fieldId != 0) {
      return false;
    } else {
      synchronized(this) {
        this.dirtyFlags |= 1L;
        return true;
      }
    }
  }

  @Override
  public final void setCategory(CarryType Category) {
    this.mCategory = Category;
    synchronized(this) {
      this.dirtyFlags |= 2L;
    }

    notifyPropertyChanged(103);
    super.requestRebind();
  }

  @Override
  public final void setProduct(StoreFilterViewModel3 Product) {
    this.mProduct = Product;
    synchronized(this) {
      this.dirtyFlags |= 4L;
    }

    notifyPropertyChanged(207);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    CarryType Category = this.mCategory;
    ObservableList<CarryType> productSelectedStoreFilters = null;
    StoreFilterViewModel3 Product = this.mProduct;
    String checkBoxCarryTypeTextBool$content = null;
    boolean checkBoxattrGetStoresProductSelectedStoresFiltersCtn3 = false;
    if ((dirtyFlags & 15L) != 0L) {
      Integer label = null;
      // Mask 10 is category set (2) or full refresh (8), so the label is resolved only when the
      // category may have changed. A product-only change (4) skips it.
      if ((dirtyFlags & 10L) != 0L) {
        if (Category != null) {
          label = Category.getLabel();
        }

        label = ViewDataBinding.safeUnbox(label);
        checkBoxCarryTypeTextBool$content = getRoot().getContext().getString(label);
      }

      if (Product != null) {
        productSelectedStoreFilters = Product.selectedStoreFilters;
      }

      // Registering on each pass moves the listener from a previous product's list to the current
      // one, or drops it when the list is null.
      updateRegistration(0, productSelectedStoreFilters);
      if (productSelectedStoreFilters != null) {
        // contains uses equals, so any equal CarryType checks the box. With no product or no list
        // the value stays false.
        checkBoxattrGetStoresProductSelectedStoresFiltersCtn3 = productSelectedStoreFilters.contains(Category);
      }
    }

    if ((dirtyFlags & 15L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(this.mCheckBox, checkBoxattrGetStoresProductSelectedStoresFiltersCtn3);
    }

    if ((dirtyFlags & 10L) != 0L) {
      TextViewBindingAdapter.setText(this.mCheckBox, checkBoxCarryTypeTextBool$content);
    }

  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (103 == variableId) {
      setCategory((CarryType) variable);
    }
    else if (207 == variableId) {
      setProduct((StoreFilterViewModel3) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
