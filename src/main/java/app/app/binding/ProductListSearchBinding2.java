package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import listener.ClickHandler;
import app.search3.ProductListViewModel2;

public final class ProductListSearchBinding2 extends TextPairBinding implements ClickHandler.Listener
{

public static final h1.v_2.f_2 INCLUDES;

public final ClickHandler mCallback1;

/**
 * Bits: 1 means showEmpty changed, 2 the view model was set, 4 flagEnabled was set, and 8 is the
 * initial pass from Z.
 */
public long mDirtyFlags;

public final SearchFilterBinding searchFilterBinding;

static {
  INCLUDES = new h1.v_2.f_2(4);
    String[] layoutNames = new String[]{"layout_product_list_search_by_other"};

    INCLUDES.a(0, new int[]{3}, new int[]{R.layout.layout_product_list_search_by_other}, layoutNames);
}

public ProductListSearchBinding2(@NonNull View view, h1.f_2 bindingComponent)
{
  Object[] bindings = h1.v_2.b0(bindingComponent, view, 4, INCLUDES, null);

  super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[1]);
  this.mDirtyFlags = -1L;
  ((ConstraintLayout) bindings[0]).setTag(null);
  this.titleText.setTag(null);
  this.subtitleText.setTag(null);
  this.searchFilterBinding = (SearchFilterBinding) bindings[3];
    if (this.searchFilterBinding != null) {
		this.searchFilterBinding.s = this;
    }

  view.setTag(R.id.dataBinding, this);
  this.mCallback1 = new ClickHandler(this, 1);
  this.Z();
}

@Override
public final void C()
{
  long dirtyFlags;
  synchronized(this) {
    dirtyFlags = this.mDirtyFlags;
    this.mDirtyFlags = 0L;
  }

  ProductListViewModel2 viewModel = this.promoBanner ;
  boolean flagEnabled = this.flagEnabled ;
	h1.n_2 showEmptyField = null;
	boolean selected = false;
  // 0xb is 8 | 2 | 1, because title visibility and subtitle depend on the view model and its
  // showEmpty value.
  long viewModelMask = dirtyFlags & 0xbL;
  boolean visible = false;
	String subtitle = null;
  int titleVisibility = 0;
  boolean showEmpty = false;
  if (viewModelMask != 0L) {
    if (viewModel != null) {
			showEmptyField = viewModel.showEmpty;
    }

    this.k0(0, showEmptyField);


    // Without a view model or field, showEmpty stays false, so the title is hidden and the
    // no-product message is used.
    if (showEmptyField != null)
			showEmpty = showEmptyField.b;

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

    // 0 and 8 are View.VISIBLE and View.GONE, so the title shows only while showEmpty is true.
    if (visible)
      titleVisibility = 0;
    else
      titleVisibility = 8;


    subtitle = ProductListSearchBinding2.this.subtitleText.getResources().getString(showEmpty ? R.string.text_search_filter_no_results : R.string.text_search_no_product_search_result);
  }


  // 0xc is 8 | 4, and selected is the inverse of flagEnabled.
  if ((dirtyFlags & 0xcL) != 0L)
    selected = ((boolean) flagEnabled) ^ true;


  // The click listener is attached only on the initial pass, not when variables change.
  if ((dirtyFlags & 0x8L) != 0L)
    this.titleText.setOnClickListener(this.mCallback1);



  if ((dirtyFlags & 0xbL) != 0L) {
    this.titleText.setVisibility(titleVisibility);
    i1.i_2.c(this.subtitleText, subtitle);
  }

  if ((dirtyFlags & 0xaL) != 0L)
    this.searchFilterBinding.setViewModel(viewModel);


  if ((dirtyFlags & 0xcL) != 0L)
    this.searchFilterBinding.setSelected(selected);


  // D is called on the included filter binding on every pass.
  this.searchFilterBinding.D();
}

@Override
public final boolean X()
{
  synchronized(this) {
    if (this.mDirtyFlags != 0L) {
      return true;
    }
  }


  if(searchFilterBinding.X()) {
		return true;
	} else {
		return false;
	}
}

@Override
public final void Z()
{
  synchronized(this) {
   this.mDirtyFlags = 8L;
  }


  this.searchFilterBinding.Z();
  this.f0();
}

// Clears the filters, notifies both event streams and returns to the first page.
@Override
public final void onClick(View view, int sourceId)
{
    // With no view model the click does nothing.
    ProductListViewModel2 viewModel = this.promoBanner ;
    int hasViewModel = viewModel != null ? 1 : 0;
    if (hasViewModel != 0) {
			viewModel.clearFilters();
			an.o1_2 unit = an.o1_2.a;
			viewModel.scrollEvents.c(unit);
			viewModel.navigationEvents.c(unit);
			viewModel.pageIndex.s(0);
    }
}

@Override
public final boolean d0(Object object, int localFieldId, int fieldId)
{
  boolean changed = false;
  switch(localFieldId) {
  case 0:
    h1.n_2 showEmptyField = (h1.n_2) object;
    if (fieldId == 0) {
      synchronized(this) {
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
  // Only bit 4 is set, so only the filter's selected state is recomputed.
  this.flagEnabled = flagEnabled;
  synchronized(this) {
    this.mDirtyFlags |= 4L;
  }

  this.o(163);
  this.f0();
}

@Override
public final void setPromoBanner(ProductListViewModel2 viewModel)
{
  // Bit 2 recomputes the title visibility, the subtitle and the filter's view model.
  this.promoBanner = viewModel;
  synchronized(this) {
    this.mDirtyFlags |= 2L;
  }

  this.o(146);
  this.f0();
}
}
