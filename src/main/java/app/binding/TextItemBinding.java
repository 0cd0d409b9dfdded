package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.product5.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

/**
 * One text view; model holds the product detail view model given to setModel.
 */
public abstract class TextItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    public ProductDetailViewModel2 model;

    public TextItemBinding(View view, TextView item, Object obj) {
        super(obj, view, 1);
        this.textView = item;
    }

    public abstract void setModel(ProductDetailViewModel2 model);
}
