/*
 * Abstract binding for the barcode product cell layout. It holds that layout's card, check box,
 * texts and image plus three variables. Static inflate and bind entry points tie it to
 * cell_barcode_product. Subclasses implement the three setters; the item, view-model and
 * image-ratio accessors route through those setters or read the fields back.
 */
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

public abstract class ProductCardBinding10 extends ViewDataBinding {
    /**
     * getItem() returns this field, just as getViewModel() returns stock and getImageRatio()
     * returns title.
     */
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

    @androidx.annotation.NonNull
    public static ProductCardBinding10 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Attaches to the given parent only when attachToRoot is true; the parent may be null.
        return ViewDataBinding.<ProductCardBinding10>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.cell_barcode_product, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static ProductCardBinding10 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the root view
        // somewhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ProductCardBinding10 bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds a view that was already inflated from cell_barcode_product.
        return (ProductCardBinding10) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.cell_barcode_product);
    }

    /** The history item is held in the price variable. */
    public void setItem(BarcodeHistoryItem item) {
        setPrice(item);
    }

    public BarcodeHistoryItem getItem() {
        // Returns the field directly, so it sees a value only if the setPrice implementation
        // assigns price.
        return price;
    }

    /** The view model is held in the stock variable. */
    public void setViewModel(BarcodeScanViewModel viewModel) {
        setStock(viewModel);
    }

    public BarcodeScanViewModel getViewModel() {
        return stock;
    }

    /** The image ratio is held in the title variable. */
    public void setImageRatio(String imageRatio) {
        setTitle(imageRatio);
    }

    public String getImageRatio() {
        return title;
    }
}
