/*
 * Declares the typed binding for the store-selection cell layout. It holds the six views that have
 * ids in that layout and three variable fields, and the abstract setters are the way to assign
 * those variables. Callers get an instance from inflate, which builds the view tree from the
 * layout, or from bind, which wraps a view tree that already exists.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import app.stock.StoreListItem;
import app.storeselection2.StoreSelectionViewModel;

public abstract class CheckoutItemBinding extends ViewDataBinding {
    @NonNull
    public final Button addButton;
    @NonNull
    public final ImageView checkBoxIcon;
    @NonNull
    public final TextView checkBoxLabel;
    /**
     * The non-final fields hold the layout variables; the final fields hold views that are fixed
     * once construction ends.
     */
    public StoreListItem checkoutItem;
    public StoreSelectionViewModel checkoutItemData;
    @NonNull
    public final TextView detailsLabel;
    public Boolean isSelected;
    @NonNull
    public final TextView priceLabel;
    @NonNull
    public final TextView priceView;

    public abstract void setCartItem(StoreListItem storeListItem);

    public abstract void setProductInfo(StoreSelectionViewModel storeSelectionViewModel);

    public abstract void setSelected(Boolean bool);

    public CheckoutItemBinding(Object obj, View view, TextView priceView, ImageView checkBoxIcon, TextView checkBoxLabel, TextView priceLabel, Button addButton, TextView detailsLabel) {
        // The zero tells the base class that this binding watches no observable fields of its own.
        super(obj, view, 0);
        this.priceView = priceView;
        this.checkBoxIcon = checkBoxIcon;
        this.checkBoxLabel = checkBoxLabel;
        this.priceLabel = priceLabel;
        this.addButton = addButton;
        this.detailsLabel = detailsLabel;
    }

    @androidx.annotation.NonNull
    public static CheckoutItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the new view is not added to root, and root only supplies
        // its layout parameters.
        return ViewDataBinding.<CheckoutItemBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.cell_store_selection, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static CheckoutItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // A null parent and false give a detached view tree with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CheckoutItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The layout id tells the base class which binding to create, so the cast holds only for
        // views inflated from the store-selection cell layout.
        return (CheckoutItemBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.cell_store_selection);
    }
    // Views under the names of their layout ids.

    public Button getSelectStoreButton() {
        // Returns the same button as the addButton field; no second view is looked up.
        return addButton;
    }
}
