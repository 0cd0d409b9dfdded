/*
 * Binds a header row to a ProductDetailViewModel2. The subtitle shows the label of the current
 * colour item. The title shows the title text and is visible only when that text is non-empty.
 * Bits 1 and 2 of dirtyFlags track the two observables, bit 4 the variable and bit 8 a full
 * invalidation. executeBindings takes and clears these bits under the lock and updates only the
 * views they mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.ViewBindingsKt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import app.product5.ProductDetailViewModel2;
import app.product6.ProductColorItem;
import com.dorritor.my.catalogue.R;

public final class ColorSectionBinding
		extends RecyclerHeaderBinding {
	
	/**
	 * Maps views that have an id but no binding expression to array slots 3 to 5; slots 0 to 2
	 * hold the tagged root, subtitle and title.
	 */
	public static final SparseIntArray viewIndexes = new SparseIntArray();
	
	/**
		Static Bindings
	 */
	static {
		viewIndexes.put(R.id.colorRecycler, 3);
		viewIndexes.put(R.id.colorText, 4);
		viewIndexes.put(R.id.colorColon, 5);
	}
	
	public ColorSectionBinding(@NonNull View view,
	                           DataBindingComponent bindingComponent) {
		
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIndexes));
	}
	
	private ColorSectionBinding(View view,
	                            DataBindingComponent bindingComponent, Object[] bindings) {
		
		super(bindingComponent, view, (RecyclerView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
		this.title.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.subtitle.setTag(null);
		view.setTag(R.id.dataBinding, this);
		// Overwrites the -1 start value with bit 8 alone, which every mask in executeBindings
		// includes, so the first pass takes every branch.
		invalidateAll();
	}
	
	public long dirtyFlags = -1L;
	
	// ---------- Calculated Methods ----------
	
	@Override
	public final void executeBindings() {
		long l;
		synchronized (this) {
			
			// Copying and zeroing under the lock means a change that arrives during the update
			// sets fresh bits for the next pass rather than being lost.
			l = this.dirtyFlags;
			dirtyFlags = 0L;
		}
		
		final ProductDetailViewModel2 items = this.mItems;
		boolean titleVisible = false;
		String colorLabel;
		String titleText;
		boolean hasTitle;
		
		// 15 is any of bits 1, 2, 4 and 8. 13 leaves out the title bit and 14 leaves out the
		// colour bit, so a title change alone does not touch the subtitle.
		if ((l & 15L) != 0L) {
			
			
			if ((l & 13L) != 0L) {
				
				ObservableField<ProductColorItem> colorItemState;
				if (items != null) {
					
					// read items.colorItemState
					colorItemState = items.colorItemState;
				} else
					colorItemState = null;
				// Slot 0: once registered, a set() on this observable comes back as
				// onFieldChange(0, ...) and sets bit 1.
				updateRegistration(0, colorItemState);
				
				
				ProductColorItem colorItem;
				if (colorItemState != null) {
					
					// read items.colorItemState.get()
					colorItem = colorItemState.get();
				} else
					colorItem = null;
				
				if (colorItem != null) {
					
					// read items.colorItemState.get().label
					colorLabel = colorItem.label;
				} else
					colorLabel = null;
			} else
				colorLabel = null;
			
			
			if ((l & 14L) != 0L) {
				
				ObservableField<String> titleTextField;
				if (items != null) {
					
					// read items.titleText
					titleTextField = items.getTitleText();
				} else
					titleTextField = null;
				updateRegistration(1, titleTextField);
				
				
				if (titleTextField != null) {
					
					// read items.titleText.get()
					titleText = titleTextField.get();
				} else
					titleText = null;
				hasTitle = titleText != null;
				
				// bit 32 marks a non-null title, bit 16 a null one
				if ((l & 14L) != 0L) {
					if (hasTitle) {
						l |= 32L;
					} else {
						l |= 16L;
					}
				}
			} else {
				titleText = null;
				hasTitle = false;
			}
		} else {
			colorLabel = null;
			titleText = null;
			hasTitle = false;
		}
		
		// read !items.titleText.get().isEmpty()
		boolean titleNotEmpty = (l & 32L) != 0L ? !(titleText != null ? titleText.isEmpty() : false) : false;
		if ((l & 14L) != 0L && hasTitle) {
			titleVisible = titleNotEmpty;
		}
		if ((l & 14L) != 0L) {
			TextViewBindingAdapter.setText(this.title, titleText);
			ViewBindingsKt.bindVisibility(this.title, titleVisible, null, null);
		}
		if ((l & 13L) != 0L) {
			
			TextViewBindingAdapter.setText(this.subtitle, colorLabel);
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
			// Bit 8 is in every mask, so this forces all views to be bound again.
			dirtyFlags = 8L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int i, Object obj, int i1) {
		switch (i) {
			case 0:
				// i is the slot passed to updateRegistration and i1 is the changed field id. Each
				// cast matches the type registered in that slot.
				return onColorItemStateChange((ObservableField<ProductColorItem>) obj, i1);
			case 1:
				return onTitleTextChange((ObservableField<String>) obj, i1);
		}
		return false;
	}
	
	private boolean onColorItemStateChange(ObservableField<ProductColorItem> colorItemState, int i) {
		// Only field id 0, a whole-value change such as set(), marks the colour bit. Returning
		// true makes the base class schedule a rebind.
		if (i == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onTitleTextChange(ObservableField<String> titleText, int i) {
		if (i == 0) {
			synchronized (this) {
				dirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public final void setItems(ProductDetailViewModel2 items) {
		this.mItems = items;
		synchronized (this) {
			dirtyFlags |= 4L;
		}
		// 207 is the variable id that setVariable matches. Bit 4 makes the next pass re-read both
		// observables from the new model.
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
}// end of class ColorSectionBinding
