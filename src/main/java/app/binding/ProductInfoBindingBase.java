package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cms.layout.ContentBannerItem;

/**
 * Base holding the primaryText and container views passed in; setItem and setSelected are left to
 * subclasses.
 */
public abstract class ProductInfoBindingBase extends h1.v_2 {

    public static final int defaultIndex = 0;
    public ProductInfoBindingBase(View root, TextView primaryText, ConstraintLayout container, Object tag) {
        super(defaultIndex, root, tag);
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

}
