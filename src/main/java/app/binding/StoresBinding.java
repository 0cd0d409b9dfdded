/*
 * Binds a layout that has no variables and no observables. executeBindings only clears the dirty
 * bits, and onFieldChange and setVariable always return false, so its only work is mapping the
 * views and clearing the root's tag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.dorritor.my.catalogue.R;

public final class StoresBinding
		extends BaseNestedBinding {
	
	public static final SparseIntArray viewIndexes = new SparseIntArray();
	
	/**
		Static Bindings
	 */
	static {
		viewIndexes.put(R.id.stores_recycler, 1);
	}
	
	public StoresBinding(@NonNull View view,
	                     DataBindingComponent bindingComponent) {
		
		// Two slots: the root at 0 and the recycler found by id at 1.
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIndexes));
	}
	
	private StoresBinding(View view,
	                      DataBindingComponent bindingComponent, Object[] bindings) {
		
		super(bindingComponent, view);
		((ConstraintLayout) bindings[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	
	public long dirtyFlags = -1L;
	
	// ---------- Calculated Methods ----------
	
	@Override
	public final void executeBindings() {
		synchronized (this) {
			// No view is bound here. Clearing the bits is what makes hasPendingBindings return
			// false afterwards.
			dirtyFlags = 0L;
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
			dirtyFlags = 2L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int i, Object obj, int i1) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Every variable id is rejected.
		boolean variableSet = false;
		return variableSet;
	}
}// end of class StoresBinding
