/*
 * Abstract binding for a barcode scanner screen: a toolbar, a DecoratedBarcodeView, a result list,
 * status and message texts, two popup buttons and an included toggle binding. It holds a checkout
 * view model and a string value that the concrete subclass stores through the abstract setters,
 * and it reserves four observable slots.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout2.CheckoutViewModel;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import androidx.databinding.ViewDataBinding;

public abstract class ScannerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public CheckoutViewModel scannerData;
    public String scannerStringData;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final DecoratedBarcodeView barcodeView;
    @NonNull
    public final ImageView buttonPopupThree;
    @NonNull
    public final ImageView buttonPopupZero;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ToggleFlagBinding toggleFlag;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Argument order does not follow field order: the first ImageView becomes buttonPopupThree and
     * the second buttonPopupZero. TextViews two to five map to messageText, statusText, countText
     * and actionText in turn.
     */
    public ScannerBinding(Object obj, View view, Toolbar toolbar2, DecoratedBarcodeView decoratedBarcodeView, ImageView imageView, ConstraintLayout constraintLayout, TextView textView2, ToggleFlagBinding toggleFlagBinding, TextView textView3, ImageView imageView2, RecyclerView recyclerView, TextView textView4, TextView textView5) {
        super(obj, view, 4);
        this.toolbar = toolbar2;
        this.barcodeView = decoratedBarcodeView;
        this.buttonPopupThree = imageView;
        this.layout = constraintLayout;
        this.messageText = textView2;
        this.toggleFlag = toggleFlagBinding;
        this.statusText = textView3;
        this.buttonPopupZero = imageView2;
        this.resultList = recyclerView;
        this.countText = textView4;
        this.actionText = textView5;
    }

    public abstract void setScannerStringData(String str);

    public abstract void setScannerData(CheckoutViewModel checkoutViewModel);
}
