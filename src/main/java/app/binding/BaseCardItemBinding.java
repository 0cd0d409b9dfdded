/*
 * Holds the seven views of one scanned product card and two variables: the scanned item and the
 * checkout view model set as its handler. The generated layout binding passes the views to the
 * constructor in a fixed order and implements both setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.checkout2.CheckoutViewModel;
import app.checkout2.ScanProductItem;

import androidx.databinding.ViewDataBinding;

/**
 * Base for one scanned product card.
 */
public abstract class BaseCardItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView selectButton;

    @NonNull
    public final TextView displayNameText;

    @NonNull
    public final TextView searchKeyText;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final TextView nameText;

    /**
     * Both variables start null; how their setters mark them for rebinding is left to the
     * generated subclass.
     */
    public ScanProductItem item;

    public CheckoutViewModel handler;

    public BaseCardItemBinding(Object bindingComponent, View root, TextView quantityText, CardView cardView, ImageView selectButton, TextView displayNameText, TextView searchKeyText, ImageView productImage, TextView nameText) {
        // A local field count of 0 means the base watches no observable fields for this card.
        // Rebinding therefore depends on the setters and on explicit invalidation.
        super(bindingComponent, root, 0);
        this.quantityText = quantityText;
        this.cardView = cardView;
        this.selectButton = selectButton;
        this.displayNameText = displayNameText;
        this.searchKeyText = searchKeyText;
        this.productImage = productImage;
        this.nameText = nameText;
    }

    public abstract void setItem(@Nullable ScanProductItem item);

    public abstract void setHandler(@Nullable CheckoutViewModel handler);
}
