package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.search3.ProductListViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class TitledItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mIcon;
    public ProductListViewModel2 mItemModel;
    @NonNull
    public final TextView mSubtitle;
    @NonNull
    public final TextView mTitle;

    public TitledItemBinding(View view, ImageView icon, TextView title, TextView subtitle, Object component) {
        super(component, view, 1);
        this.mTitle = title;
        this.mIcon = icon;
        this.mSubtitle = subtitle;
    }

    public abstract void setItemModel(ProductListViewModel2 productListViewModel2);

    /** The view model, under the name the store inventory row binds it by. */
    public ProductListViewModel2 getItem() {
        return mItemModel;
    }

    public void setItem(ProductListViewModel2 item) {
        setItemModel(item);
    }

    /** The view model, under the name the product list screen binds it by. */
    public void setViewModel(ProductListViewModel2 viewModel) {
        setItemModel(viewModel);
    }
}
