/*
 * Binds a clickable row to a ProductDetailViewModel2. The root is shown according to the
 * heightState observable, and a click calls notifyStoreInventoryVisibility on the model. Bit 1
 * tracks heightState, bit 2 the variable and bit 4 a full invalidation. executeBindings copies and
 * clears these bits under the lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import app.listener.ClickHandler;
import app.product5.ProductDetailViewModel2;
import com.dorritor.my.catalogue.R;

public final class SearchOtherStoreBinding
		extends ConstraintBinding
		implements ClickHandler.Listener {
	
	public static final SparseIntArray viewIndexes = new SparseIntArray();
	
	/**
		Static Bindings
	 */
	static {
		viewIndexes.put(R.id.divider, 1);
		viewIndexes.put(R.id.search_other_store_text, 2);
	}
	
	public SearchOtherStoreBinding(@NonNull View view,
	                               DataBindingComponent bindingComponent) {
		
		// Three slots: the tagged root at 0 and the two id-only views at 1 and 2.
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIndexes));
	}
	
	private SearchOtherStoreBinding(View view,
	                                DataBindingComponent bindingComponent, Object[] bindings) {
		
		super(bindingComponent, view, (ConstraintLayout) bindings[0]);
		this.root.setTag(null);
		view.setTag(R.id.dataBinding, this);
		// 1 is the callback id handed back to onClick.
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
		
		final ProductDetailViewModel2 items = this.mItems;
		
		// Stays false when the model or the observable is null, so the root is then bound as not
		// visible.
		boolean visible = false;
		
		if ((l & 7L) != 0L) {
			
			ObservableBoolean heightState;
			if (items != null) {
				
				// read items.heightState
				heightState = items.heightState;
			} else
				heightState = null;
			// Slot 0: a set() on heightState reaches onHeightStateChange, which sets bit 1. The
			// base class then requests a rebind.
			updateRegistration(0, heightState);
			
			
			if (heightState != null) {
				
				// read items.heightState.get()
				visible = heightState.get();
			}
		}
		if ((l & 4L) != 0L) {
			
			// Bound only on a full invalidation (bit 4). The handler reads the current mItems on
			// every click, so a model change needs no rebinding of the listener.
			this.root.setOnClickListener(clickListener);
		}
		if ((l & 7L) != 0L) {
			ViewBindingsKt.bindVisibility(this.root, visible, null, null);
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
				return onHeightStateChange((ObservableBoolean) obj, i1);
		}
		return false;
	}
	
	private boolean onHeightStateChange(ObservableBoolean heightState, int i) {
		// Only field id 0 counts. Returning true makes the base class schedule a rebind.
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
		
		// Listener - items.notifyStoreInventoryVisibility()
		
		final ProductDetailViewModel2 items = this.mItems;
		// A click before any model is set does nothing.
		boolean regexNotNull = (items) != null;
		
		if (regexNotNull) {
			
			items.notifyStoreInventoryVisibility();
		}
	}
	
	@Override
	public final void setItems(ProductDetailViewModel2 items) {
		this.mItems = items;
		synchronized (this) {
			dirtyFlags |= 2L;
		}
		// 207 is the variable id that setVariable accepts.
		notifyPropertyChanged(207);
		requestRebind();
	}
	

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (207 == variableId) {
			setItems((ProductDetailViewModel2) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}// end of class SearchOtherStoreBinding
