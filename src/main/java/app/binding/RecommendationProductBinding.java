/*
 * Abstract binding for the dialog_cart_added layout, with price, text, image, button, RecyclerView
 * and RecommendationItemWidget views and three variables: a PurchaseViewModel, a
 * RecommendationViewModel and a title. Ten of the views are also stored under a second field name
 * that refers to the same object. The static inflate and bind methods get the concrete binding
 * through data binding's lookup by the layout id.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.ja.catalogue.view.widget.RecommendationItemWidget;

import androidx.databinding.ViewDataBinding;
import basket.purchase.PurchaseViewModel;
import recommendation.RecommendationViewModel;

public abstract class RecommendationProductBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final Button addButton;
    @NonNull
    public final ImageView favoriteIcon;
    public RecommendationViewModel recommendationViewModel;
    @NonNull
    public final TextView brandView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final View divider;
    @NonNull
    public final PriceView priceView;
    @NonNull
    public final Button wishButton;
    @NonNull
    public final RecyclerView recyclerView;
    public PurchaseViewModel viewModel;
    @NonNull
    public final PriceView salePriceView;
    public String title;
    @NonNull
    public final RecommendationItemWidget recommendation;

    @NonNull
    public final ConstraintLayout container;

    // The views under the names the implementation (ProductDetailBinding12) reads; each is a view bound above.
    @NonNull
    public final TextView addedItemsView;
    @NonNull
    public final TextView saleLabel;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout errorLayout;
    @NonNull
    public final View checkBoxView;
    @NonNull
    public final ImageView checkMarkView;
    @NonNull
    public final ImageView errorIcon;
    @NonNull
    public final Button detailsButton;
    @NonNull
    public final Button addToCartButton;
    @NonNull
    public final RecommendationItemWidget recommendationWidget;

    public RecommendationProductBinding(Object obj, View view, PriceView priceView, TextView textView, View view2, ImageView imageView, Button button, ConstraintLayout constraintLayout, ImageView imageView2, TextView textView2, PriceView priceView2, Button button2, RecommendationItemWidget recommendationItemWidget, RecyclerView recyclerView, TextView textView3) {
        // Reserves 8 observed-field slots for the subclass.
        super(obj, view, 8);
        // The first PriceView argument is the regular price view and the second is salePriceView.
        this.priceView = priceView;
        this.nameView = textView;
        this.divider = view2;
        this.thumbnail = imageView;
        this.addButton = button;
        this.container = constraintLayout;
        this.favoriteIcon = imageView2;
        this.brandView = textView2;
        this.salePriceView = priceView2;
        this.wishButton = button2;
        this.recommendation = recommendationItemWidget;
        this.recyclerView = recyclerView;
        this.countView = textView3;
        // Each alias is the same object as a field above: addedItemsView is countView, saleLabel
        // is brandView, titleView is nameView, errorLayout is container, checkBoxView is divider,
        // checkMarkView is thumbnail, errorIcon is favoriteIcon, detailsButton is wishButton,
        // addToCartButton is addButton and recommendationWidget is recommendation.
        this.addedItemsView = textView3;
        this.saleLabel = textView2;
        this.titleView = textView;
        this.errorLayout = constraintLayout;
        this.checkBoxView = view2;
        this.checkMarkView = imageView;
        this.errorIcon = imageView2;
        this.detailsButton = button2;
        this.addToCartButton = button;
        this.recommendationWidget = recommendationItemWidget;
    }

    public PurchaseViewModel getProductInfo() {
        // Returns viewModel as last stored, which is null until something stores it.
        return viewModel;
    }

    public RecommendationViewModel getImage() {
        // Returns recommendationViewModel, which is likewise null until stored.
        return recommendationViewModel;
    }

    public abstract void setProductInfo(PurchaseViewModel purchaseViewModel);
    public abstract void setImage(RecommendationViewModel recommendationViewModel);
    public abstract void setTitle(String str);

    @androidx.annotation.NonNull
    public static RecommendationProductBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The null argument selects the default binding component.
        return ViewDataBinding.<RecommendationProductBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.dialog_cart_added, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static RecommendationProductBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RecommendationProductBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return (RecommendationProductBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.dialog_cart_added);
    }
}
