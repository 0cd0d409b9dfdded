package app.binding;

import android.view.View;

import app.product5.ProductDetailViewModel2;

/**
 * Abstract base with no views of its own; subclasses implement setProduct.
 */
public abstract class ProductItemBinding13 extends h1.v_2 {
    public ProductItemBinding13(View root, Object bindingComponent) {
        super(0, root, bindingComponent);
    }

    public abstract void setProduct(ProductDetailViewModel2 product);
}
