/*
 * Abstract base for a screen binding with a collapsing toolbar, a list, two buttons and a nested
 * ToggleFlagBinding header. It stores these views and the BasketItemsViewModel and leaves
 * setViewModel to a subclass. The 2 passed to ViewDataBinding is the number of observable slots a
 * subclass may register.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import basket.purchase.BasketItemsViewModel;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ToolbarBinding4
		extends ViewDataBinding {
	
	public abstract void setViewModel(BasketItemsViewModel model);
	
	// ---------- Fields ----------
	
	public BasketItemsViewModel model;
	
	/**
	 * Always 0, assigned in the static block at the end of the class.
	 */
	public static final int DEFAULT_INDEX;
	// ---------- Views ----------
	
	@NonNull
	public final ToggleFlagBinding header;
	@NonNull
	public final RecyclerView list;
	@NonNull
	public final Button primaryButton;
	@NonNull
	public final Button secondaryButton;
	@NonNull
	public final CollapsingToolbarLayout collapsingToolbar;
	@NonNull
	public final TextView title;
	@NonNull
	public final Toolbar toolbar;

	// ---------- Constructor ----------
	
	public ToolbarBinding4(
			Object component,
			View view,
			ToggleFlagBinding header,
			RecyclerView list,
			Button primaryButton,
			Button secondaryButton,
			
			CollapsingToolbarLayout collapsingToolbar,
			TextView title,
			Toolbar toolbar) {
		
		super(component, view, 2);
		// The nested header is kept as a binding object, not as a plain view.
		this.header = header;
		this.list = list;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		
		this.collapsingToolbar = collapsingToolbar;
		this.title = title;
		this.toolbar = toolbar;
	}
	
	static {
		DEFAULT_INDEX = 0;
	}
	
}// end of class ToolbarBinding4
