/*
 * Binds a ProductListViewModel2 to a search panel included as a nested binding. It passes the view
 * model through and derives the panel's selected state from the item's observable search count, so
 * a count of zero marks the panel selected. Its own dirty bits decide which setters run, and each
 * pass also executes the nested binding, whose pending state and invalidation are folded into this
 * binding's.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.search3.ProductListViewModel2;
import com.dorritor.my.catalogue.R;

public final class ProductListSearchBinding extends SingleValueBinding {
  /**
   * Declares one include under root index 0 that lands in binding slot 1; the 2 is the total slot
   * count.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

  static {
    sIncludes.setIncludes(0,
        new String[] {"layout_product_list_search_by_other"},
        new int[] {1},
        new int[] {R.layout.layout_product_list_search_by_other});
  }

  public final ItemBinding searchPanel;

  /**
   * Bits are 0x1 search count changed, 0x2 item set and 0x4 full invalidation; -1 keeps the
   * binding pending until the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ProductListSearchBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    super(root, bindingComponent);
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, null);
    this.searchPanel = (ItemBinding) bindings[1];
    if(this.searchPanel != null) {
      setContainedBinding(this.searchPanel);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int i1) {
    switch (fieldId) {
      case 0 :
      return onChangeItemSearchCountValue((ObservableInt)object, i1);

      default :
      return false;
    }
  }
  /**
   * Only property id 0, reported when the ObservableInt's value is set, marks the count dirty.
   */
  private boolean onChangeItemSearchCountValue(ObservableInt itemSearchCountValue, int fieldId) {
    switch (fieldId) {
      case 0:
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long flags = 0;
    synchronized (this) {
      flags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductListViewModel2 item = this.item;
    boolean selected = false;
    int itemSearchCountValueInt0 = 0;

    ObservableInt itemSearchCountValue = null;

    if ((flags & 0x7L) != 0) {

        if (item != null) {
          // read item.searchCount
          itemSearchCountValue = item.searchCount;
        }
        // Slot 0 follows the current item's searchCount. A null item or field gives a count of 0,
        // and selected then comes out true.
        updateRegistration(0, itemSearchCountValue);


        // read item.searchCount.value
        itemSearchCountValueInt0 = itemSearchCountValue != null ? itemSearchCountValue.get() : 0;


        // read item.searchCount.value == 0
        selected = (itemSearchCountValueInt0) == (0);
    }

    // The view model is passed again only when the item or everything changed, not on count
    // changes.
    if ((flags & 0x6L) != 0) {
      this.searchPanel.setViewModel(item);
    }
    if ((flags & 0x7L) != 0) {
      this.searchPanel.setSelected(selected);
    }
    // Runs on every pass so the panel's own pending bindings are applied in the same pass.
    executeBindingsOn(searchPanel);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (searchPanel.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    // Invalidating the panel as well makes the next pass recompute both layers.
    searchPanel.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setItem(ProductListViewModel2 item) {
    this.item = item;
    synchronized (this) {
      mDirtyFlags |= 0x2;
    }
    notifyPropertyChanged(146);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (146 == variableId) {
      setItem((ProductListViewModel2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
