/*
 * Binds a collection cell built from three included layouts (a header, a small item and a regular
 * item), wired in as summaryWidget, actionWidget and badgeView. The cell owns no variables. Bits
 * 1, 2 and 4 come from child change notices through onFieldChange, and bit 128 comes from
 * invalidateAll. executeBindings pushes fixed null or false values into the children for the
 * selected bits, then runs each child's pending bindings. hasPendingBindings and invalidateAll
 * likewise cascade to all three children.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

public final class HomeImageTextCollectionBinding extends TripleSlotBinding
{

public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

public long mDirtyFlags;

static {
  // The cell has four slots: slot 0, the root, hosts the three includes, which fill slots 1 to 3
  // in the listed order.
  INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    String[] layoutNames = new String[]{"cell_new_home_image_plus_text_collection_header", "cell_new_home_image_plus_text_3_column_small_item", "cell_new_home_image_plus_text_3_column_item"};

    INCLUDES.setIncludes(0, layoutNames, new int[]{1, 2, 3}, new int[]{R.layout.cell_new_home_image_plus_text_collection_header, R.layout.cell_new_home_image_plus_text_3_column_small_item, R.layout.cell_new_home_image_plus_text_3_column_item});
}

public HomeImageTextCollectionBinding(@NonNull View view, androidx.databinding.DataBindingComponent bindingComponent)
{
  this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, null));
}

private HomeImageTextCollectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings)
{
  super(bindingComponent, view, (ReviewBinding) bindings[1], (LinearLayout) bindings[0], (ProductInfoBinding4) bindings[3], (DetailRowBinding) bindings[2]);
  this.mDirtyFlags = -1L;
  // Registers each child as contained in this binding.
  setContainedBinding(this.summaryWidget);

  this.container.setTag(null);
  setContainedBinding(this.badgeView);

  setContainedBinding(this.actionWidget);

  view.setTag(R.id.dataBinding, this);
  this.invalidateAll();
}

@Override
public final void executeBindings()
{
  long dirtyFlags;
  synchronized (this) {
		dirtyFlags = this.mDirtyFlags;
		this.mDirtyFlags = 0L;
  }


	// Each mask pairs bit 128 with one of 8, 16, 32 or 64, for example 128 & 136 = 128, so a full
	// refresh runs all four blocks; the child-change bits 1, 2 and 4 match none of them.
	if ((dirtyFlags & 136L) != 0L) {
		this.summaryWidget.setReviewer(null);
		this.badgeView.setProduct(null);
		this.actionWidget.setItem(null);
	}

	if ((dirtyFlags & 144L) != 0L) {
		this.summaryWidget.onHelpfulClick();
		this.badgeView.setFavorite(Boolean.FALSE);
		this.badgeView.onItemClick();
		this.actionWidget.setSelected(Boolean.FALSE);
		this.actionWidget.reset();
	}

	if (((dirtyFlags & 160L) != 0L)) {
		this.summaryWidget.setReviewBody(null);
		this.badgeView.setStockInfo(null);
		this.actionWidget.setState(null);
	}

	if (((dirtyFlags & 192L) != 0L)) {
		this.summaryWidget.onReportClick();
	}
  // Children run after their values are set, so they render in this same pass.
  executeBindingsOn(this.summaryWidget);
  executeBindingsOn(this.actionWidget);
  executeBindingsOn(this.badgeView);
}

@Override
public final boolean hasPendingBindings()
{
  synchronized (this) {
		if (this.mDirtyFlags != 0L) {
			return true;
		}
  }


  // Own flags are checked first, then each child; any pending child makes the whole cell pending.
  if (this.summaryWidget.hasPendingBindings()) {
    return true;
  } else if (this.actionWidget.hasPendingBindings()) {
    return true;
  } else if (this.badgeView.hasPendingBindings()) {
    return true;
  } else {
    return false;
  }
}

@Override
public final void invalidateAll()
{
  synchronized (this){
   this.mDirtyFlags = 128L;
  }
  // Children are invalidated too, so a full refresh also rebuilds their bound values.
  this.summaryWidget.invalidateAll();
  this.actionWidget.invalidateAll();
  this.badgeView.invalidateAll();
  this.requestRebind();
}

@Override
public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
{
  // Slots 0, 1 and 2 are the summary, action and badge children; a fieldId of 0 from them marks
  // bit 1, 2 or 4 respectively and reports a change.
  boolean changed = false;
  switch(localFieldId) {
  case 0: {
    ReviewBinding summary = (ReviewBinding) object;
    if (fieldId == 0) {
      synchronized (this){
        this.mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }
  case 1: {
    DetailRowBinding action = (DetailRowBinding) object;
    if (fieldId == 0) {
      synchronized (this){
        this.mDirtyFlags |= 2L;
        changed = true;
      }
    }
    return changed;
  }
  case 2: {
    ProductInfoBinding4 badge = (ProductInfoBinding4) object;
    if (fieldId == 0) {
      synchronized (this){
        this.mDirtyFlags |= 4L;
        changed = true;
      }
    }
    return changed;
  }
  default:
    return false;
  }
}

@Override
public boolean setVariable(int variableId, Object variable)
{
  // No variables exist here, so every id is rejected.
  boolean variableSet = true;
  variableSet = false;
  return variableSet;
}
}
