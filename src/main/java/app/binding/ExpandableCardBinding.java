/*
 * Abstract base for a card binding with an expandable section. It holds the card's views and the
 * StoreSearchViewModel, and leaves setting the view model to a concrete subclass. The 4 passed to
 * ViewDataBinding is the number of observable slots a subclass may register.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import app.model.selection.StoreSearchViewModel;
import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ExpandableCardBinding
		extends ViewDataBinding {

	/**
	 * getViewModel returns the item field, so it reflects whatever an implementation last stored
	 * there.
	 */
	public abstract void setViewModel(StoreSearchViewModel item);

	/** The card's view model, as last set. */
	public StoreSearchViewModel getViewModel() {
		return item;
	}

	/** The stub the card's content layout is inflated into. */
	public ViewStubProxy getContent() {
		return header;
	}

	// ---------- Fields ----------

	public StoreSearchViewModel item;

	// ---------- Views ----------
	
	@NonNull
	public final CardView cardView;
	@NonNull
	public final ViewStubProxy header;
	@NonNull
	public final TextView description;
	@NonNull
	public final TextView description2;
	@NonNull
	public final LinearLayout itemsLayout;
	@NonNull
	public final ExpandableLayout expandableLayout;

	// ---------- Constructor ----------
	
	public ExpandableCardBinding(
			Object component,
			View view,
			CardView cardView,
			ViewStubProxy header,
			TextView description,
			TextView description2,
			LinearLayout itemsLayout,
			ExpandableLayout expandableLayout) {
		
		// The fixed first argument goes to ViewDataBinding unchanged.
		super(component, view, 4);
		// The views are stored exactly as passed; the constructor does no lookup or tagging of its
		// own.
		this.cardView = cardView;
		this.header = header;
		this.description = description;
		this.description2 = description2;
		this.itemsLayout = itemsLayout;
		this.expandableLayout = expandableLayout;
	}

}// end of class ExpandableCardBinding
