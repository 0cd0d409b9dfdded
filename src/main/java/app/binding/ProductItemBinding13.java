package app.binding;

import android.view.View;

import app.product5.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base with no views of its own; subclasses implement setProduct.
 */
public abstract class ProductItemBinding13 extends ViewDataBinding {
    protected ProductDetailViewModel2 mProduct;

    public ProductItemBinding13(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public abstract void setProduct(ProductDetailViewModel2 product);

    public ProductDetailViewModel2 getProduct() {
        return mProduct;
    }
}
