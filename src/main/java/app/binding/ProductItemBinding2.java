/*
 * Declares the abstract binding for a product tile with a favourite check box, two flag views, a
 * price view, an image and a name label, keeping each as a fixed view reference. The 1 passed to
 * ViewDataBinding is the number of observable local fields a subclass tracks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBinding2 extends ViewDataBinding {
    @NonNull
    public final FavoriteCheckBox favoriteCheckBox;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final PriceView priceView;
    @NonNull
    public final FlagView topFlag;
    @NonNull
    public final FlagView bottomFlag;

    /**
     * The two flag views arrive top first, then bottom.
     */
    public ProductItemBinding2(Object object, View view, FavoriteCheckBox favoriteCheckBox, FlagView flagView, FlagView flagView2, PriceView priceView, ImageView imageView, TextView textView) {
        super(object, view, 1);
        this.favoriteCheckBox = favoriteCheckBox;
        this.topFlag = flagView;
        this.bottomFlag = flagView2;
        this.priceView = priceView;
        this.image = imageView;
        this.nameText = textView;
    }
}
