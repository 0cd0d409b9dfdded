/*
 * Binds a store row. The StoreListItem's name fills the title view, and a click on the root layout
 * passes that item to the StoreSelectionViewModel's selectItem. Setters set bits in dirtyFlags;
 * executeBindings clears them and updates the text or listener they cover. Nothing is observed, so
 * edits inside the item show only after setButtonModel runs again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.OnClickCallback;
import app.stock.StoreListItem;
import app.storeselection2.StoreSelectionViewModel;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class StoreSelectorBinding extends DualActionBinding implements OnClickCallback.ClickHandler {
  public static final SparseIntArray sViewsWithIds;
  @NonNull
  public final ConstraintLayout rootLayout;
  public final OnClickCallback clickHandler;
  /**
   * Bits: 1 means the button model was set, 2 the view model was set, and 4 a full refresh.
   * Starting at -1 keeps all bits set until the first pass.
   */
  public long dirtyFlags = -1L;

  static {
    // Views without binding expressions go to slots 2 to 4; the root and the bound text view take
    // slots 0 and 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.current_selected_store_title, 2);
    sViewsWithIds.put(R.id.selectStoreButton, 3);
    sViewsWithIds.put(R.id.divider, 4);
  }

  public StoreSelectorBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private StoreSelectorBinding(@NonNull View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, (Button)bindings[3], (TextView)bindings[1], bindingComponent);
    TextView currentSelectedStoreTitle = (TextView)bindings[2];
    View divider = (View)bindings[4];
    Button selectStoreButton = (Button)bindings[3];
    TextView subTitleView = (TextView)bindings[1];
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag((String)null);
    this.mTitleView.setTag((String)null);
    root.setTag(R.id.dataBinding, this);
    this.clickHandler = new OnClickCallback(this, 1);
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
      // Assigning 4 replaces pending bits and is inside masks 5 and 4, so the next pass sets both
      // the listener and the text.
      this.dirtyFlags = 4L;
    }

    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void setButtonModel(StoreListItem ButtonModel) {
    this.mButtonModel = ButtonModel;
    synchronized(this) {
      this.dirtyFlags |= 1L;
    }

    notifyPropertyChanged(103);
    super.requestRebind();
  }

  @Override
  public final void setViewModelItem(StoreSelectionViewModel ViewModelItem) {
    this.mViewModelItem = ViewModelItem;
    synchronized(this) {
      // Bit 2 matches no mask in executeBindings. The view model is read only at click time, so
      // setting it updates no view.
      this.dirtyFlags |= 2L;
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

    StoreListItem ButtonModel = this.mButtonModel;
    String tvSubTitleButtonModelText = null;
    // Mask 5 is model set (1) or full refresh (4). A null item leaves the text null, so the view
    // shows empty text.
    if ((dirtyFlags & 5L) != 0L) {
      if (ButtonModel != null) {
        tvSubTitleButtonModelText = ButtonModel.name;
      }
    }

    if ((dirtyFlags & 4L) != 0L) {
      // The one click handler is attached on a full refresh and reads the current item and model
      // when clicked.
      this.rootLayout.setOnClickListener(this.clickHandler);
    }

    if ((dirtyFlags & 5L) != 0L) {
      TextViewBindingAdapter.setText(this.mTitleView, tvSubTitleButtonModelText);
    }

  }

  @Override
  public final void onClick(View view, int button) {
    StoreListItem selectedStoreItem = this.mButtonModel;
    StoreSelectionViewModel viewModel = this.mViewModelItem;
    boolean viewModelNotNull = viewModel != null;
    if (viewModelNotNull) {
      // The current item is passed even when null; with no view model set the click does nothing.
      viewModel.selectItem(selectedStoreItem);
    }

  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (103 == variableId) {
      setButtonModel((StoreListItem) variable);
    }
    else if (207 == variableId) {
      setViewModelItem((StoreSelectionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
