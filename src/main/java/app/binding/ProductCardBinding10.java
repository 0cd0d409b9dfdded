package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import app.barcode.BarcodeHistoryItem;
import app.barcode.BarcodeScanViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the card views plus the variables price, stock and title, and leaves their setters to
 * subclasses. Note that price holds a BarcodeHistoryItem and stock holds a BarcodeScanViewModel.
 */
public abstract class ProductCardBinding10 extends ViewDataBinding {
    public BarcodeHistoryItem price;
    public BarcodeScanViewModel stock;
    public String title;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView badgeText;

    /**
     * The view references are final and fixed at construction. Only the three variables change
     * afterwards.
     */
    public ProductCardBinding10(final Object o, final View view, final CardView cardView, final CheckBox checkBox, final TextView nameText, final TextView priceText, final ImageView imageView, final TextView badgeText) {
        super(o, view, 0);
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.nameText = nameText;
        this.priceText = priceText;
        this.imageView = imageView;
        this.badgeText = badgeText;
    }

    public abstract void setPrice(final BarcodeHistoryItem price);

    public abstract void setStock(final BarcodeScanViewModel stock);

    public abstract void setTitle(final String title);
}
