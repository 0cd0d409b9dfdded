/*
 * Abstract binding for a sort popup item with one text and one image view. It holds a label, two
 * flags and two models for a subclass to bind, and offers only a bind() factory.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.catalogue.SortOrder;
import app.search3.ProductListViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding8 extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public final TextView textView;
    @NonNull
    public final ImageView imageView;

    public String label;
    /**
     * The flags are boxed, so they can be null until a value is set.
     */
    public Boolean flagFirst;
    public Boolean flagSecond;
    public ProductListViewModel2 priceModel;
    public SortOrder imageModel;
    
    /**
     * The binding component comes last here, after the root view and the two widgets.
     */
    public ImageTextBinding8(final View view, final ImageView imageView, final TextView textView, final Object o) {
        super(o, view, 0);
        this.textView = textView;
        this.imageView = imageView;
    }

    public abstract void setFlagFirst(final Boolean flagFirst);

    public abstract void setFlagSecond(final Boolean flagSecond);

    public abstract void setPriceModel(final ProductListViewModel2 priceModel);

    public abstract void setLabel(final String label);

    public abstract void setImageModel(final SortOrder imageModel);

    @NonNull
    public static ImageTextBinding8 bind(@NonNull View view) {
        // The view must be the root of sort_popup_item.
        return (ImageTextBinding8) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.sort_popup_item);
    }
}
