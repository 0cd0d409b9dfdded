/*
 * Binds a filter screen to a FilterViewModel2. hasPriceFilter drives the progress bar,
 * hasActiveFilters drives the title's visibility, colour and clickability, and sortOption is
 * formatted into the message text. Two ClickHandlers route clicks to onClick by callback id: 1,
 * from the title, clears every filter and reloads; 2, from the retry button, emits dismiss then
 * apply. Bits 1, 2 and 4 track the three observables, bit 8 the variable and bit 16 a full
 * invalidation. executeBindings updates only the views that their masks select.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.binding2.ViewBindingsKt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import app.config.SharedHolder;
import app.filterpanel.FilterPanelViewModel;
import app.listener.ClickHandler;
import com.dorritor.my.catalogue.R;
import search.suggest.FilterViewModel2;

public final class SectionsBinding2
		extends HomeScreenBinding
		implements ClickHandler.Listener {
	
	public static final SparseIntArray viewIndexes = new SparseIntArray();
	
	/**
		Static Bindings
	 */
	static {
		viewIndexes.put(R.id.sections, 5);
		viewIndexes.put(R.id.headerView, 6);
		viewIndexes.put(R.id.imgLineBar, 7);
		viewIndexes.put(com.appsflyer.R.id.title, 8);
		viewIndexes.put(R.id.bottomView, 9);
		viewIndexes.put(R.id.snackbarView, 10);
	}
	
	public SectionsBinding2(@NonNull View view,
	                        DataBindingComponent bindingComponent) {
		
		// Eleven slots: 0 to 4 are tagged views, and 5 to 10 are the id-only views listed above.
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIndexes));
	}
	
	private SectionsBinding2(View view,
	                         DataBindingComponent bindingComponent, Object[] bindings) {
		
		super(bindingComponent, view, (ConstraintLayout) bindings[9], (Button) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[3], (ConstraintLayout) bindings[6], (ProgressBar) bindings[4], (RecyclerView) bindings[5], (CoordinatorLayout) bindings[10]);
		this.retryButton.setTag(null);
		this.titleText.setTag(null);
		this.emptyLayout.setTag(null);
		this.messageText.setTag(null);
		this.progressBar.setTag(null);
		view.setTag(R.id.dataBinding, this);
		// The ids 1 and 2 come back as the callback argument of onClick, which chooses the action
		// by them.
		onClickListener1 = new ClickHandler(this, 1);
		onClickListener2 = new ClickHandler(this, 2);
		invalidateAll();
	}
	
	public long dirtyFlags = -1L;
	public final ClickHandler onClickListener1;
	public final ClickHandler onClickListener2;
	
	// ---------- Calculated Methods ----------
	
	@Override
	public final void executeBindings() {
		long l;
		synchronized (this) {
			
			l = this.dirtyFlags;
			dirtyFlags = 0L;
		}
		
		final FilterViewModel2 viewModel = this.viewModel;
		
		boolean priceFilterOn = false;
		boolean filtersActive;
		int headerColor;
		int headerVisibility;
		String countLabel;
		
		// Each mask is one observable bit plus 8 and 16: 25 for the price filter, 26 for active
		// filters, 28 for the sort option, and 31 for any of them.
		if ((l & 31L) != 0L) {
			
			
			if ((l & 25L) != 0L) {
				
				ObservableBoolean hasPriceFilter;
				if (viewModel != null) {
					
					// read viewModel.hasPriceFilter
					hasPriceFilter = viewModel.getHasPriceFilter();
				} else
					hasPriceFilter = null;
				// Slot 0: a set() on this observable comes back as onFieldChange(0, ...) and sets
				// bit 1.
				updateRegistration(0, hasPriceFilter);
				
				
				if (hasPriceFilter != null) {
					
					// read viewModel.hasPriceFilter.get()
					priceFilterOn = hasPriceFilter.get();
				} else
					priceFilterOn = false;
			} else
				priceFilterOn = false;
			
			
			if ((l & 26L) != 0L) {
				
				ObservableBoolean hasActiveFilters;
				if (viewModel != null) {
					
					// read viewModel.hasActiveFilters
					hasActiveFilters = viewModel.hasActiveFilters;
				} else
					hasActiveFilters = null;
				updateRegistration(1, hasActiveFilters);
				
				
				if (hasActiveFilters != null) {
					
					// read viewModel.hasActiveFilters.get()
					filtersActive = hasActiveFilters.get();
				} else
					filtersActive = false;
				
				if ((l & 26L) != 0L) {
					if (filtersActive) {
						l |= 64L;
						l |= 256L;
					} else {
						l |= 32L;
						l |= 128L;
					}
				}
				// read viewModel.hasActiveFilters.get() ? (@color/secondary_teal) : (@color/tertiary_gray_150)
				headerColor = ViewDataBinding.getColorFromResource(this.titleText, filtersActive ? R.color.secondary_teal : R.color.tertiary_gray_150);
				headerVisibility = filtersActive ? View.VISIBLE : View.INVISIBLE;
			} else {
				// These zeroes are never applied, because the title is only updated when mask 26
				// matched.
				filtersActive = false;
				headerColor = 0;
				headerVisibility = 0;
			}
			
			
			if ((l & 28L) != 0L) {
				
				ObservableInt sortOption;
				if (viewModel != null) {
					
					// read viewModel.sortOption
					sortOption = viewModel.getSortOption();
				} else
					sortOption = null;
				updateRegistration(2, sortOption);
				
				
				// read viewModel.sortOption.get()
				int count = sortOption != null ? sortOption.get() : 0;
				// A null observable formats 0. For a value of 12, the string resource is formatted
				// with the Integer 12.
				countLabel = this.messageText.getResources().getString(R.string.text_search_result_num, Integer.valueOf(count));
			} else
				countLabel = null;
		} else {
			filtersActive = false;
			headerColor = 0;
			headerVisibility = 0;
			countLabel = null;
		}
		if ((l & 16L) != 0L) {
			
			// The retry button's listener is bound only on a full invalidation.
			ViewBindingsKt.bindClickListener(onClickListener2, this.retryButton);
		}
		if ((l & 26L) != 0L) {
			
			this.titleText.setVisibility(headerVisibility);
			this.titleText.setTextColor(headerColor);
			// The listener is installed with clickable set to filtersActive, so the title reacts
			// to taps only while filters are active.
			ViewBindingAdapter.setOnClick(this.titleText, onClickListener1, filtersActive);
		}
		if ((l & 28L) != 0L) {
			TextViewBindingAdapter.setText(this.messageText, countLabel);
		}
		if ((l & 25L) != 0L) {
			// The progress bar follows hasPriceFilter; a null model or observable passes false.
			ViewBindingsKt.bindVisibility(this.progressBar, priceFilterOn, null, null);
		}
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 16 alone, which every mask in executeBindings contains, so the first pass binds
			// every view.
			dirtyFlags = 16L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int i, Object obj, int i1) {
		switch (i) {
			case 0:
				return onHasPriceFilterChange((ObservableBoolean) obj, i1);
			case 1:
				return onHasActiveFiltersChange((ObservableBoolean) obj, i1);
			case 2:
				return onSortOptionChange((ObservableInt) obj, i1);
		}
		return false;
	}
	
	private boolean onHasPriceFilterChange(ObservableBoolean hasPriceFilter, int i) {
		// Only field id 0 marks bit 1. Returning true makes the base class schedule a rebind.
		if (i == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onHasActiveFiltersChange(ObservableBoolean hasActiveFilters, int i) {
		if (i == 0) {
			synchronized (this) {
				dirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onSortOptionChange(ObservableInt sortOption, int i) {
		if (i == 0) {
			synchronized (this) {
				dirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}
	
	// ---------- Listeners ----------
	
	@Override
	public final void onClick(View v, int callback) {
		
		switch (callback) {
			case 1: {
				
				// clears every filter selection and resets the filter panel
				final FilterViewModel2 viewModel = this.viewModel;
				boolean regexNotNull = (viewModel) != null;
				
				if (regexNotNull) {
					
					// The four selection collections are emptied before the reset flags and
					// prices, so the later updateFilterState and reload see no selection.
					viewModel.selectedCategories.clear();
					viewModel.selectedColors.clear();
					viewModel.selectedSizes.clear();
					viewModel.selectedLengths.clear();
					
					// The panel is read again before each flag; a null panel or a null flag skips
					// only that one reset.
					FilterPanelViewModel filterPanel = viewModel.filterPanel;
					ObservableField<Boolean> resetFlag;
					if (filterPanel != null) {
						resetFlag = filterPanel.categoryReset;
						if (resetFlag != null) {
							resetFlag.set(Boolean.TRUE);
						}
					}
					filterPanel = viewModel.filterPanel;
					if (filterPanel != null) {
						resetFlag = filterPanel.lengthReset;
						if (resetFlag != null) {
							resetFlag.set(Boolean.TRUE);
						}
					}
					filterPanel = viewModel.filterPanel;
					if (filterPanel != null) {
						resetFlag = filterPanel.colorReset;
						if (resetFlag != null) {
							resetFlag.set(Boolean.TRUE);
						}
					}
					filterPanel = viewModel.filterPanel;
					if (filterPanel != null) {
						resetFlag = filterPanel.sizeReset;
						if (resetFlag != null) {
							resetFlag.set(Boolean.TRUE);
						}
					}
					// Both price bounds and the range are cleared before updateFilterState runs.
					viewModel.setMinPrice(null);
					viewModel.setMaxPrice(null);
					viewModel.priceRange = null;
					viewModel.updateFilterState();
					viewModel.reload();
					// Dismissal is signalled last, after reload has returned.
					viewModel.dismissSubject.onNext(SharedHolder.INSTANCE);
				}
				break;
			}
			
			case 2: {
				
				final FilterViewModel2 viewModel = this.viewModel;
				boolean regexNotNull = (viewModel) != null;
				
				if (regexNotNull) {
					
					SharedHolder unit = SharedHolder.INSTANCE;
					// Dismiss is emitted before apply, with the same SharedHolder.INSTANCE value
					// on both subjects.
					viewModel.dismissSubject.onNext(unit);
					viewModel.applySubject.onNext(unit);
				}
				break;
			}
		}
	}
	
	@Override
	public final void setViewModel(FilterViewModel2 viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 8L;
		}
		// 211 is the id that setVariable matches for this variable.
		notifyPropertyChanged(211);
		requestRebind();
	}
	

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (211 == variableId) {
			setViewModel((FilterViewModel2) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}// end of class SectionsBinding2
