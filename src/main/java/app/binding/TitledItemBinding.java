package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.search3.ProductListViewModel2;

public abstract class TitledItemBinding extends h1.v_2 {
    @NonNull
    public final ImageView mIcon;
    public ProductListViewModel2 mItemModel;
    @NonNull
    public final TextView mSubtitle;
    @NonNull
    public final TextView mTitle;

    public TitledItemBinding(View view, ImageView icon, TextView title, TextView subtitle, Object component) {
        super(1, view, component);
        this.mTitle = title;
        this.mIcon = icon;
        this.mSubtitle = subtitle;
    }

    public abstract void setItemModel(ProductListViewModel2 productListViewModel2);
}
