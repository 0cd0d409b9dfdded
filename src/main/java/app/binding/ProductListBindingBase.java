package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.favorites2.FavoriteActionMenuViewModel;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the favorites list: container, list and message text.
 */
public abstract class ProductListBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView favorites;

    @NonNull
    public final TextView messageText;

    public FavoriteActionMenuViewModel category;

    public ProductListBindingBase(Object bindingComponent, View root, LinearLayout container, RecyclerView favorites, TextView messageText) {
        super(bindingComponent, root, 2);
        this.container = container;
        this.favorites = favorites;
        this.messageText = messageText;
    }

    public abstract void setCategory(@Nullable FavoriteActionMenuViewModel category);
}
