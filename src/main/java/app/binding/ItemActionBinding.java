/*
 * Abstract binding base for an item with an action ImageButton inside a ConstraintLayout.
 * Subclasses implement setters for a BaseProperty item, a HomeViewModel2 and an EmergencyData
 * filter. Only the item and the view model have fields here, and no observed local fields are
 * declared.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.catalogue.item.BaseProperty;
import app.catalogue.item.EmergencyData;
import app.home.HomeViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ItemActionBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton button;

    public BaseProperty item;

    @NonNull
    public final ConstraintLayout root;

    public HomeViewModel2 viewModel;

    public ItemActionBinding(Object bindingComponent, View rootView, ConstraintLayout layout, ImageButton imageButton) {
        super(bindingComponent, rootView, 0);
        this.root = layout;
        this.button = imageButton;
    }

    public abstract void setItem(BaseProperty item);

    public abstract void setFilter(EmergencyData filter);

    public abstract void setViewModel(HomeViewModel2 viewModel);
}
