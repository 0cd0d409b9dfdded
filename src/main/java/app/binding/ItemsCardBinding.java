/*
 * Binds a card to a StoreFilterViewModel. primaryText fills the title view, secondaryText fills
 * the subtitle view, and a full rebind turns off the recycler's fixed-size mode. Bits 1 and 2
 * track the two observables, bit 4 the variable and bit 8 a full invalidation. executeBindings
 * copies and clears these bits under the lock and sets only the views whose bits are marked.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import app.model.selection.StoreFilterViewModel;
import com.quamenix.design.widget.AutoFitRecyclerView;
import com.dorritor.my.catalogue.R;

public final class ItemsCardBinding
		extends RecyclerListBinding6 {
	
	public static final SparseIntArray viewIndexes = new SparseIntArray();
	
	/**
		Static Bindings
	 */
	static {
		viewIndexes.put(R.id.card_content, 4);
		viewIndexes.put(R.id.title_border, 5);
		viewIndexes.put(R.id.items_layout, 6);
	}
	
	public ItemsCardBinding(@NonNull View view,
	                        DataBindingComponent bindingComponent) {
		
		// Seven slots: 0 to 3 are the tagged card, title, subtitle and recycler, and 4 to 6 are
		// the id-only views listed above.
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIndexes));
	}
	
	private ItemsCardBinding(View view,
	                         DataBindingComponent bindingComponent, Object[] bindings) {
		
		super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[1], (AutoFitRecyclerView) bindings[3]);
		this.subtitleText.setTag(null);
		this.titleText.setTag(null);
		this.recyclerView.setTag(null);
		((CardView) bindings[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		// Replaces the -1 start value with bit 8, which every mask below includes, so the first
		// pass sets both texts and the recycler.
		invalidateAll();
	}
	
	public long dirtyFlags = -1L;
	
	// ---------- Calculated Methods ----------
	
	@Override
	public final void executeBindings() {
		long l;
		synchronized (this) {
			
			l = this.dirtyFlags;
			dirtyFlags = 0L;
		}
		
		final StoreFilterViewModel viewModel = this.viewModel;
		String primaryValue;
		// Starts null because it is assigned only when bit 2, 4 or 8 is set. Otherwise it stays
		// null and the subtitle is not touched.
		String secondaryValue = null;
		
		if ((l & 15L) != 0L) {
			
			
			// 13 is bits 1, 4 and 8, and 14 is bits 2, 4 and 8. A change to one text therefore
			// leaves the other view untouched.
			if ((l & 13L) != 0L) {
				
				ObservableField<String> primaryTextField;
				if (viewModel != null) {
					
					// read viewModel.primaryText
					primaryTextField = viewModel.primaryText;
				} else
					primaryTextField = null;
				// Slot 0: a set() on primaryText comes back through onFieldChange with i = 0 and
				// sets bit 1.
				updateRegistration(0, primaryTextField);
				
				
				if (primaryTextField != null) {
					
					// read viewModel.primaryText.get()
					primaryValue = primaryTextField.get();
				} else
					primaryValue = null;
			} else
				primaryValue = null;
			
			
			if ((l & 14L) != 0L) {
				
				ObservableField<String> secondaryTextField;
				if (viewModel != null) {
					
					// read viewModel.secondaryText
					secondaryTextField = viewModel.secondaryText;
				} else
					secondaryTextField = null;
				// Slot 1, which onSecondaryTextChange maps to bit 2.
				updateRegistration(1, secondaryTextField);
				
				
				if (secondaryTextField != null) {
					
					// read viewModel.secondaryText.get()
					secondaryValue = secondaryTextField.get();
				}
			}
		} else
			primaryValue = null;
		if ((l & 14L) != 0L) {
			TextViewBindingAdapter.setText(this.subtitleText, secondaryValue);
		}
		if ((l & 13L) != 0L) {
			TextViewBindingAdapter.setText(this.titleText, primaryValue);
		}
		if ((l & 8L) != 0L) {
			// Runs only on a full invalidation; a new view model or a text change does not repeat
			// it.
			this.recyclerView.setHasFixedSize(false);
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
			dirtyFlags = 8L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int i, Object obj, int i1) {
		switch (i) {
			case 0:
				return onPrimaryTextChange((ObservableField<String>) obj, i1);
			case 1:
				return onSecondaryTextChange((ObservableField<String>) obj, i1);
		}
		return false;
	}
	
	private boolean onPrimaryTextChange(ObservableField<String> primaryText, int i) {
		// Only field id 0, a whole-value change such as set(), marks the text dirty. Other ids are
		// ignored and return false.
		if (i == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onSecondaryTextChange(ObservableField<String> secondaryText, int i) {
		if (i == 0) {
			synchronized (this) {
				dirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public final void setItems(StoreFilterViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 4L;
		}
		notifyPropertyChanged(207);
		requestRebind();
	}
	

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (207 == variableId) {
			setItems((StoreFilterViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}// end of class ItemsCardBinding
