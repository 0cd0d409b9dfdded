package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import app.product5.ProductDetailViewModel2;

/**
 * Abstract binding for a row with an icon and a label, carrying a title, an icon resource id and a
 * product detail view model as variables whose setters each concrete binding implements.
 */
public abstract class IconTextBinding extends ViewDataBinding {
    public String title;
    public ProductDetailViewModel2 viewModel;
    public Integer iconRes;
    @NonNull
    public final TextView label;
    @NonNull
    public final ImageView icon;

    public IconTextBinding(View view, ImageView imageView, TextView textView, Object obj) {
        // Takes the tag object last, unlike the base, and declares no observed fields.
        super(obj, view, 0);
        this.label = textView;
        this.icon = imageView;
    }

    public abstract void setIconRes(Integer data);

    public abstract void setTitle(String data);

    public abstract void setViewModel(ProductDetailViewModel2 data);
}
