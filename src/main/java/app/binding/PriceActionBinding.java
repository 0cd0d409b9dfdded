/*
 * Abstract binding for the cart-added bottom sheet. It holds two buttons, a title, a price view
 * and a subtitle, plus two variables, a selection view model and a product detail model, which the
 * concrete subclass binds through setModel and setSelectionViewModel. It passes 4 as the
 * observable field count, so the subclass has four local slots to register observables in. The
 * static inflate and bind methods create the binding for dialog_cart_added_complete_bottom_sheet.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.product5.ProductDetailViewModel2;
import app.product5.ProductSelectionViewModel;

import com.dorritor.ja.catalogue.view.widget.PriceView;
import androidx.databinding.ViewDataBinding;

public abstract class PriceActionBinding extends ViewDataBinding {
    public static final int sViewsWithIds;

    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final PriceView priceView;
    @NonNull
    public final TextView subtitleView;
    public ProductSelectionViewModel viewModel;
    public ProductDetailViewModel2 actionModel;

    /**
     * button00 is stored as primaryButton and button01 as secondaryButton, so callers must pass
     * the views in this order.
     */
    public PriceActionBinding(Object obj, View view, Button button00, Button button01, TextView titleView, PriceView priceView, TextView subtitleView) {
        super(obj, view, 4);
        this.primaryButton = button00;
        this.secondaryButton = button01;
        this.titleView = titleView;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
    }

    public abstract void setModel(ProductDetailViewModel2 item);

    public abstract void setSelectionViewModel(ProductSelectionViewModel item);

    static {
        sViewsWithIds = 0;
    }

    @androidx.annotation.NonNull
    public static PriceActionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null; with attachToRoot false the inflated view is returned without being
        // added to root.
        return ViewDataBinding.<PriceActionBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.dialog_cart_added_complete_bottom_sheet, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static PriceActionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the view is not attached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PriceActionBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // view must be the root of the bottom sheet layout; no binding component is passed.
        return (PriceActionBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.dialog_cart_added_complete_bottom_sheet);
    }
}
