/*
 * Abstract binding for a product cell that holds chip images, a favorite button, two flag views, a
 * price view, an image and a title as final fields. It declares no variables or setters, so this
 * class only carries the view references.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.ja.catalogue.view.widget.AutoFitChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteButton;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBinding12 extends ViewDataBinding {

    @NonNull
    public final AutoFitChipImagesView chipImages;
    @NonNull
    public final FavoriteButton favoriteButton;
    @NonNull
    public final FlagView primaryFlag;
    @NonNull
    public final FlagView secondaryFlag;
    @NonNull
    public final PriceView priceView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;

    public ProductItemBinding12(Object object, View rootView, AutoFitChipImagesView chipImages, FavoriteButton favoriteButton,
            FlagView primaryFlag, FlagView secondaryFlag, PriceView priceView, ImageView imageView, TextView titleText) {
        // Passes 0 observable slots. The views arrive already looked up by the caller.
        super(object, rootView, 0);
        this.chipImages = chipImages;
        this.favoriteButton = favoriteButton;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.priceView = priceView;
        this.imageView = imageView;
        this.titleText = titleText;
    }
}
