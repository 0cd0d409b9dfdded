/*
 * Base for a layout with one image and one title text. It carries three inputs, a product detail
 * view model, a CMS promotional message and text layout data, each set through a setter the
 * generated subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.cms.layout.TextLayoutData;
import androidx.databinding.ViewDataBinding;
import app.product5.ProductDetailViewModel2;
import app.product6.CmsPromotionalMessage;

public abstract class ImageTextBinding4 extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    public ProductDetailViewModel2 productItem;

    public CmsPromotionalMessage detailState;

    public TextLayoutData contentViewModel;

    /**
     * Takes the view first and the component last, unlike the other bindings here. It forwards
     * both to ViewDataBinding in the usual order, with no observable fields.
     */
    public ImageTextBinding4(View view, ImageView imageView, TextView titleView, Object component) {
        super(component, view, 0);

        this.imageView = imageView;
        this.titleView = titleView;
    }

    public abstract void setProductItem(ProductDetailViewModel2 viewModel);

    public abstract void setContentViewModel(TextLayoutData viewModel);

    public abstract void setDetailState(CmsPromotionalMessage viewModel);
}
