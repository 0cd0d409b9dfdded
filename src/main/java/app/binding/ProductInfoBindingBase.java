/*
 * Abstract base for a binding that exposes a primary text view and a container, plus an item and a
 * selection flag that subclass setters store and the getters return.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cms.layout.ContentBannerItem;
import androidx.databinding.ViewDataBinding;

public abstract class ProductInfoBindingBase extends ViewDataBinding {

    public static final int defaultIndex = 0;
    public ProductInfoBindingBase(View root, TextView primaryText, ConstraintLayout container, Object tag) {
        // The tag argument is passed as the binding component and 0 as the count of observable
        // slots, so this binding registers no observable fields.
        super(tag, root, defaultIndex);
        this.primaryText = primaryText;
        this.container = container;
    }

    @NonNull
    public final TextView primaryText;
    @NonNull
    public final ConstraintLayout container;
    public ContentBannerItem productSource;
    public Boolean selectedFlag;


    public abstract void setItem(ContentBannerItem item);
    public abstract void setSelected(Boolean flag);

    public ContentBannerItem getItem() {
        return productSource;
    }

    public Boolean getSelected() {
        return selectedFlag;
    }


    @NonNull
    public static ProductInfoBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates layout annotation_er with no binding component; root and attachToRoot act as
        // they do for LayoutInflater.inflate().
        return ViewDataBinding.<ProductInfoBindingBase>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.annotation_er, root, attachToRoot, null);
    }
}
