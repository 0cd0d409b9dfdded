/*
 * Abstract binding base for a layout with two icons and a count text. Subclasses store a selected
 * flag, a ProductPldItem and a ProductDetailViewModel2 through the three abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import app.product6.ProductPldItem;
import app.product5.ProductDetailViewModel2;

public abstract class IconToggleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView countView;
    public Boolean selected;
    public ProductPldItem data;
    public ProductDetailViewModel2 product;

    public IconToggleBinding(Object obj, View view, ImageView imageView, ImageView imageView2, TextView textView) {
        // The 1 reserves one observed-field slot for the subclass to register.
        super(obj, view, 1);
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.countView = textView;
    }

    public abstract void setData(ProductPldItem productPldItem);

    public abstract void setSelected(Boolean bool);

    public abstract void setProduct(ProductDetailViewModel2 productDetailViewModel2);
}
