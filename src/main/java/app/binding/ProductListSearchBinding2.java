/*
 * Binds the empty-result header of a product search list plus an included search-by-other layout.
 * The ProductListViewModel2 stored as promoBanner sets bit 2 and flagEnabled sets bit 4. The view
 * model's showEmpty ObservableBoolean is observed in slot 0 as bit 1, and invalidateAll sets bit
 * 8. executeBindings derives the title visibility and subtitle from showEmpty and forwards the
 * view model and the negated flag to the included binding, then runs it. Clicking the title
 * triggers onClick on the view model.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import app.listener.ClickHandler;
import app.search3.ProductListViewModel2;

public final class ProductListSearchBinding2 extends TextPairBinding implements ClickHandler.Listener
{

public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

public final ClickHandler mCallback1;

public long mDirtyFlags;

public final ItemBinding searchFilterBinding;

static {
  // There are four slots: root 0, the two texts at 1 and 2, and the include at 3, hosted by the
  // root.
  INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    String[] layoutNames = new String[]{"layout_product_list_search_by_other"};

    INCLUDES.setIncludes(0, layoutNames, new int[]{3}, new int[]{R.layout.layout_product_list_search_by_other});
}

public ProductListSearchBinding2(@NonNull View view, androidx.databinding.DataBindingComponent bindingComponent)
{
  this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, null));
}

private ProductListSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings)
{
  super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[1]);
  this.mDirtyFlags = -1L;
  ((ConstraintLayout) bindings[0]).setTag(null);
  this.titleText.setTag(null);
  this.subtitleText.setTag(null);
  this.searchFilterBinding = (ItemBinding) bindings[3];
    setContainedBinding(this.searchFilterBinding);

  view.setTag(R.id.dataBinding, this);
  this.mCallback1 = new ClickHandler(this, 1);
  this.invalidateAll();
}

@Override
public final void executeBindings()
{
  long dirtyFlags;
  synchronized(this) {
    dirtyFlags = this.mDirtyFlags;
    this.mDirtyFlags = 0L;
  }

  ProductListViewModel2 viewModel = this.promoBanner ;
  boolean flagEnabled = this.flagEnabled ;
	androidx.databinding.ObservableBoolean showEmptyField = null;
	boolean selected = false;
  // 0xb covers bits 1, 2 and 8: the observed field, the view model and a full refresh.
  long viewModelMask = dirtyFlags & 0xbL;
  boolean visible = false;
	String subtitle = null;
  int titleVisibility = 0;
  boolean showEmpty = false;
  if (viewModelMask != 0L) {
    if (viewModel != null) {
			showEmptyField = viewModel.showEmpty;
    }

    // Re-registered on each pass so a new view model's field replaces the old one; with a null
    // view model the slot observes nothing.
    this.updateRegistration(0, showEmptyField);


    if (showEmptyField != null)
			showEmpty = showEmptyField.get();

    if (viewModelMask != 0L) {
			if(showEmpty) {
				dirtyFlags |= 32L;
				dirtyFlags |= 128L;
			} else {
				dirtyFlags |= 16L;
				dirtyFlags |= 64L;
			}
    }

    if (showEmpty) {
			visible = true;
    } else {
					visible = false;
    }

    // showEmpty true shows the title (0 is VISIBLE) and false hides it (8 is GONE).
    if (visible)
      titleVisibility = 0;
    else
      titleVisibility = 8;


    // The subtitle switches between the no-filter-results and no-product-results strings; with no
    // view model showEmpty stays false, which picks the second.
    subtitle = ProductListSearchBinding2.this.subtitleText.getResources().getString(showEmpty ? R.string.text_search_filter_no_results : R.string.text_search_no_product_search_result);
  }


  // XOR with true negates, so flagEnabled true yields selected false; mask 0xc is the flag bit 4
  // plus the full-refresh bit 8.
  if ((dirtyFlags & 0xcL) != 0L)
    selected = (flagEnabled) ^ true;


  if ((dirtyFlags & 0x8L) != 0L)
    this.titleText.setOnClickListener(this.mCallback1);



  if ((dirtyFlags & 0xbL) != 0L) {
    this.titleText.setVisibility(titleVisibility);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
  }

  // The include receives the view model on bit 2 or 8 only, not when just showEmpty changes.
  if ((dirtyFlags & 0xaL) != 0L)
    this.searchFilterBinding.setViewModel(viewModel);


  if ((dirtyFlags & 0xcL) != 0L)
    this.searchFilterBinding.setSelected(selected);


  // Runs the include after its inputs are set, so it renders in this pass.
  executeBindingsOn(this.searchFilterBinding);
}

@Override
public final boolean hasPendingBindings()
{
  synchronized(this) {
    if (this.mDirtyFlags != 0L) {
      return true;
    }
  }


  // A pending included binding also counts as pending work for this one.
  if(searchFilterBinding.hasPendingBindings()) {
		return true;
	} else {
		return false;
	}
}

@Override
public final void invalidateAll()
{
  synchronized(this) {
   this.mDirtyFlags = 8L;
  }


  // The child is invalidated too, so a full refresh rebuilds it.
  this.searchFilterBinding.invalidateAll();
  this.requestRebind();
}

// Clears the filters, notifies both event streams and returns to the first page.
@Override
public final void onClick(View view, int sourceId)
{
    // Filters are cleared before either event is emitted and the page index is reset last; with no
    // view model the click does nothing.
    ProductListViewModel2 viewModel = this.promoBanner ;
    int hasViewModel = viewModel != null ? 1 : 0;
    if (hasViewModel != 0) {
			viewModel.clearFilters();
			// The same shared instance is emitted on both streams as the event value.
			app.config.SharedHolder unit = app.config.SharedHolder.INSTANCE;
			viewModel.scrollEvents.onNext(unit);
			viewModel.navigationEvents.onNext(unit);
			viewModel.pageIndex.set(0);
    }
}

@Override
public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
{
  boolean changed = false;
  switch(localFieldId) {
  case 0:
    androidx.databinding.ObservableBoolean showEmptyField = (androidx.databinding.ObservableBoolean) object;
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 1 falls inside mask 0xb, so a showEmpty change recomputes the title visibility and
        // subtitle.
        this.mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  default:
    return false;
  }
}

@Override
public final void setFlagEnabled(boolean flagEnabled)
{
  this.flagEnabled = flagEnabled;
  synchronized(this) {
    this.mDirtyFlags |= 4L;
  }

  this.notifyPropertyChanged(163);
  this.requestRebind();
}

@Override
public final void setPromoBanner(ProductListViewModel2 viewModel)
{
  this.promoBanner = viewModel;
  synchronized(this) {
    this.mDirtyFlags |= 2L;
  }

  this.notifyPropertyChanged(146);
  this.requestRebind();
}

@Override
public boolean setVariable(int variableId, Object variable)
{
  boolean variableSet = true;
  // Ids 163 and 146 map to flagEnabled and the view model; any other id returns false.
  if (163 == variableId) {
    setFlagEnabled((Boolean) variable);
  } else if (146 == variableId) {
    setPromoBanner((ProductListViewModel2) variable);
  } else {
    variableSet = false;
  }
  return variableSet;
}
}
