package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.product5.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the checkout action views. optionalServices and flexibleNotesView are nested
 * binding objects, not views.
 */
public abstract class CheckoutActionBinding extends ViewDataBinding {
    public ProductDetailViewModel2 mProduct;
    public Boolean mFlagged;
    /** The variables under the names the implementation reads and writes. */
    public ProductDetailViewModel2 product;
    public Boolean flagged;

    @NonNull
    public final FrameLayout buttonPriceContainer;

    @NonNull
    public final TextView buttonPriceLabel;

    @NonNull
    public final ThreeImageBinding2 optionalServices;

    @NonNull
    public final ConstraintLayout cellCheckoutActionRoot;

    @NonNull
    public final QuantityNotesBindingBase flexibleNotesView;

    @NonNull
    public final FrameLayout flexibleOverlayView;

    @NonNull
    public final Button buyNowButton;

    /** The views above under the names the implementation reads. */
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView label;
    @NonNull
    public final ThreeImageBinding2 actionView;
    @NonNull
    public final ConstraintLayout placeholderLayout;
    @NonNull
    public final QuantityNotesBindingBase badge;
    @NonNull
    public final FrameLayout overlay;
    @NonNull
    public final Button actionButton;

    /**
     * Fields are assigned straight from the arguments. The two FrameLayouts share a type, so
     * swapping them at a call site still compiles.
     */
    public CheckoutActionBinding(Object bindingComponent, View root, FrameLayout buttonPriceContainer, TextView buttonPriceLabel, ThreeImageBinding2 optionalServices, ConstraintLayout cellCheckoutActionRoot, QuantityNotesBindingBase flexibleNotesView, FrameLayout flexibleOverlayView, Button buyNowButton) {
        super(bindingComponent, root, 5);
        this.buttonPriceContainer = buttonPriceContainer;
        this.buttonPriceLabel = buttonPriceLabel;
        this.optionalServices = optionalServices;
        this.cellCheckoutActionRoot = cellCheckoutActionRoot;
        this.flexibleNotesView = flexibleNotesView;
        this.flexibleOverlayView = flexibleOverlayView;
        this.buyNowButton = buyNowButton;
        this.container = buttonPriceContainer;
        this.label = buttonPriceLabel;
        this.actionView = optionalServices;
        this.placeholderLayout = cellCheckoutActionRoot;
        this.badge = flexibleNotesView;
        this.overlay = flexibleOverlayView;
        this.actionButton = buyNowButton;
    }

    public abstract void setFlagged(Boolean flagged);

    public abstract void setProduct(ProductDetailViewModel2 product);
}
