/*
 * Abstract binding base for a product card. It holds the views a subclass fills: chip images, a
 * favorite check box, two flag views, a price view, an image and a title. It declares no variables
 * of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.ja.catalogue.view.widget.ChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import androidx.databinding.ViewDataBinding;

public abstract class ProductCardBinding20 extends ViewDataBinding {
    @NonNull
    public final ChipImagesView chipImages;

    @NonNull
    public final FavoriteCheckBox favoriteCheckBox;

    @NonNull
    public final FlagView firstFlag;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final PriceView priceView;

    @NonNull
    public final FlagView secondFlag;

    @NonNull
    public final TextView titleView;

    public ProductCardBinding20(Object bindingComponent, View root, ChipImagesView chipImagesView,
                                FavoriteCheckBox checkBox, FlagView firstFlagView, FlagView secondFlagView,
                                PriceView price, ImageView image, TextView title) {
        // Reserves one observed local field slot in ViewDataBinding, so a subclass can register
        // one observable for change tracking.
        super(bindingComponent, root, 1);
        chipImages = chipImagesView;
        favoriteCheckBox = checkBox;
        firstFlag = firstFlagView;
        secondFlag = secondFlagView;
        priceView = price;
        imageView = image;
        titleView = title;
    }
}
