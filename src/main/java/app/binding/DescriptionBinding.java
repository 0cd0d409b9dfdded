/*
 * Binds a button row to a StoreInventoryViewModel. The button is shown only while the filter is
 * not open, and a click signals one of two subjects depending on which panel is open. Bit 1 tracks
 * isFilterOpen, bit 2 the variable and bit 4 a full invalidation. executeBindings copies and
 * clears these bits under the lock and updates only what they mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import app.config.SharedHolder;
import app.listener.ClickHandler;
import app.model.selection.StoreInventoryViewModel;
import com.dorritor.my.catalogue.R;

public final class DescriptionBinding
		extends ButtonLayoutBinding
		implements ClickHandler.Listener {
	
	public static final SparseIntArray viewIndexes = new SparseIntArray();
	
	/**
		Static Bindings
	 */
	static {
		viewIndexes.put(R.id.description, 2);
		viewIndexes.put(R.id.description2, 3);
	}
	
	public DescriptionBinding(@NonNull View view,
	                          DataBindingComponent bindingComponent) {
		
		// Four slots: 0 and 1 are the tagged layout and button, and 2 and 3 are the views found by
		// id.
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIndexes));
	}
	
	private DescriptionBinding(View view,
	                           DataBindingComponent bindingComponent, Object[] bindings) {
		
		super(view, (Button) bindings[1], (ConstraintLayout) bindings[0], bindingComponent);
		this.button.setTag(null);
		this.layout.setTag(null);
		view.setTag(R.id.dataBinding, this);
		// Created before invalidateAll, so the listener exists when the first pass attaches it. 1
		// is the callback id passed back to onClick.
		clickListener = new ClickHandler(this, 1);
		invalidateAll();
	}
	
	public long dirtyFlags = -1L;
	public final ClickHandler clickListener;
	
	// ---------- Calculated Methods ----------
	
	@Override
	public final void executeBindings() {
		long l;
		synchronized (this) {
			
			l = this.dirtyFlags;
			dirtyFlags = 0L;
		}
		
		final StoreInventoryViewModel viewModel = this.viewModel;
		boolean buttonVisible = false;
		
		// 7 covers bits 1, 2 and 4, so visibility is recomputed after an observable change, a new
		// view model or a full rebind.
		if ((l & 7L) != 0L) {
			
			ObservableBoolean isFilterOpen;
			if (viewModel != null) {
				
				// read viewModel.isFilterOpen
				isFilterOpen = viewModel.isFilterOpen;
			} else
				isFilterOpen = null;
			updateRegistration(0, isFilterOpen);
			
			
			// A null model or observable leaves false here, and the negation below turns it into
			// visible. isFilterOpen true hides the button.
			if (isFilterOpen != null) {
				
				// read viewModel.isFilterOpen.get()
				buttonVisible = isFilterOpen.get();
			}
			
			// read !viewModel.isFilterOpen.get()
			buttonVisible = !buttonVisible;
		}
		if ((l & 4L) != 0L) {
			
			// Attached only on a full invalidation (bit 4), because the listener object never
			// changes.
			this.button.setOnClickListener(clickListener);
		}
		if ((l & 7L) != 0L) {
			ViewBindingsKt.bindVisibility(this.button, buttonVisible, null, null);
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
			dirtyFlags = 4L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int i, Object obj, int i1) {
		switch (i) {
			case 0:
				return onIsFilterOpenChange((ObservableBoolean) obj, i1);
		}
		return false;
	}
	
	private boolean onIsFilterOpenChange(ObservableBoolean isFilterOpen, int i) {
		if (i == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}
	
	// ---------- Listeners ----------
	
	@Override
	public final void onClick(View v, int callback) {
		
		final StoreInventoryViewModel viewModel = this.viewModel;
		boolean regexNotNull = (viewModel) != null;
		
		// With the list closed, basketSubject is signalled. With the list open and the filter
		// closed, filterSubject is signalled. With both open, nothing is sent.
		if (regexNotNull) {
			
			// read viewModel.isListOpen.get()
			if (!viewModel.isListOpen.get()) {
				
				viewModel.basketSubject.onNext(SharedHolder.INSTANCE);
			} else if (!viewModel.isFilterOpen.get()) {
				
				viewModel.filterSubject.onNext(SharedHolder.INSTANCE);
			}
		}
	}
	
	@Override
	public final void setItem(StoreInventoryViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 2L;
		}
		// 110 is the id that setVariable matches for this variable.
		notifyPropertyChanged(110);
		requestRebind();
	}
	

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (110 == variableId) {
			setItem((StoreInventoryViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}// end of class DescriptionBinding
