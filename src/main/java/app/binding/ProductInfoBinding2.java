/*
 * Holds title, subtitle and price texts and an icon for a product detail view, with a
 * ProductDetailViewModel that a concrete subclass stores through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import product.detail.ProductDetailViewModel;

public abstract class ProductInfoBinding2 extends ViewDataBinding
{
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView iconImage;
    /**
     * Null until setViewModel is called.
     */
    public ProductDetailViewModel viewModel;
    
    public ProductInfoBinding2(final Object o, final View view, final TextView titleText, final ImageView iconImage, final TextView subtitleText, final TextView priceText) {
        // Six observable slots for the subclass's listeners on view model fields.
        super(o, view, 6);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }
    
    public abstract void setViewModel(@Nullable final ProductDetailViewModel p0);
}
