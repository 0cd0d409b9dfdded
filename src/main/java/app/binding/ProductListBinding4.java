/*
 * Abstract binding over a title, an image and a RecyclerView, with two variables: a
 * FavoriteViewModel header and a FavoriteSelectionItem. Subclasses implement both setters, and
 * items is the field typed for the selection item.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.favorites3.FavoriteSelectionItem;
import app.favorites3.FavoriteViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ProductListBinding4 extends ViewDataBinding {
    public FavoriteSelectionItem items;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;

    public ProductListBinding4(final Object o, final View view, final TextView titleText, final ImageView imageView, final RecyclerView recyclerView) {
        super(o, view, 0);
        this.titleText = titleText;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    public abstract void setHeader(final FavoriteViewModel p0);

    public abstract void setItems(final FavoriteSelectionItem p0);
}
