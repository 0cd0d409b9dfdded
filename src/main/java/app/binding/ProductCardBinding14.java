/*
 * Abstract binding for a product card. It holds the chip image strip, the favourite checkbox, two
 * flag views, the price view, the title and the product image, and declares list view model,
 * product item, title and position variables whose setters the concrete binding implements.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.ja.catalogue.view.widget.AutoFitChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;

import androidx.databinding.ViewDataBinding;
import app.search3.ProductItem2;
import app.search3.ProductListViewModel2;

public abstract class ProductCardBinding14 extends ViewDataBinding {
    public ProductListViewModel2 viewModel;
    public ProductItem2 item;
    public String title;
    public Integer position;
    @NonNull
    public final AutoFitChipImagesView chipImagesView;
    @NonNull
    public final FavoriteCheckBox favoriteCheckBox;
    @NonNull
    public final FlagView primaryFlag;
    @NonNull
    public final FlagView secondaryFlag;
    @NonNull
    public final PriceView priceView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView productImage;

    public ProductCardBinding14(Object obj, View view, AutoFitChipImagesView autoFitChipImagesView, FavoriteCheckBox favoriteCheckBox, FlagView flagView, FlagView flagView2, PriceView priceView, TextView textView, ImageView imageView) {
        // The 1 reserves a single observed-field slot for the concrete binding.
        super(obj, view, 1);
        this.chipImagesView = autoFitChipImagesView;
        this.favoriteCheckBox = favoriteCheckBox;
        // Arguments are stored by position, so the first FlagView parameter becomes primaryFlag
        // and the second secondaryFlag.
        this.primaryFlag = flagView;
        this.secondaryFlag = flagView2;
        this.priceView = priceView;
        this.titleView = textView;
        this.productImage = imageView;
    }

    public abstract void setItem(ProductItem2 data);

    public abstract void setViewModel(ProductListViewModel2 data);

    public abstract void setTitle(String data);

    public abstract void setPosition(Integer data);
}
