package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.favorites3.FavoriteSelectionItem;
import app.favorites3.FavoriteViewModel;

import androidx.databinding.ViewDataBinding;

/**
 * Base for one colour with its size list.
 */
public abstract class CollectionSizeBinding extends ViewDataBinding {

    @NonNull
    public final TextView colorText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView sizeList;

    public FavoriteViewModel header;

    public FavoriteSelectionItem item;

    public CollectionSizeBinding(Object bindingComponent, View root, TextView colorText, ImageView imageView, RecyclerView sizeList) {
        super(bindingComponent, root, 0);
        this.colorText = colorText;
        this.imageView = imageView;
        this.sizeList = sizeList;
    }

    public abstract void setHeader(@Nullable FavoriteViewModel header);

    public abstract void setItems(@Nullable FavoriteSelectionItem item);
}
