/*
 * Abstract data-binding base for a container with one image view, carrying a product detail view
 * model and a CMS link as view state, which a concrete subclass applies through its two setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.product6.PdpBannerBusinessModel;
import app.product5.ProductDetailViewModel2;

public abstract class ThumbnailBinding3 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView imageView;

    public ProductDetailViewModel2 item;

    public PdpBannerBusinessModel.CmsLink viewState;

    /**
     * The parameter order differs from the field order: the image view comes before the container,
     * and the binding component comes last.
     */
    public ThumbnailBinding3(View view, ImageView imageView, ConstraintLayout container, Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.container = container;
        this.imageView = imageView;
    }

    public abstract void setViewState(PdpBannerBusinessModel.CmsLink viewState);

    public abstract void setItem(ProductDetailViewModel2 item);

}
