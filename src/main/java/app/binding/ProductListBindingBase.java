/*
 * Declares the favorites action menu's container, list and message text, plus a category variable
 * whose setter a subclass provides. Both inflate overloads go through dialog_favorite_action_menu.
 * The one-argument form passes no parent and does not attach. The constructor reserves two
 * observed local fields.
 */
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
        // Two local fields: a subclass may register two observables, reported to onFieldChange as
        // ids 0 and 1.
        super(bindingComponent, root, 2);
        this.container = container;
        this.favorites = favorites;
        this.messageText = messageText;
    }

    public abstract void setCategory(@Nullable FavoriteActionMenuViewModel category);

    /** Inflates dialog_favorite_action_menu through the layout catalogue, which builds this binding for it. */
    @androidx.annotation.NonNull
    public static ProductListBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The layout catalogue picks the concrete binding for this layout id, and the result is
        // taken to be a ProductListBindingBase.
        return androidx.databinding.ViewDataBinding.<ProductListBindingBase>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.dialog_favorite_action_menu, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static ProductListBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With a null parent and no attach, the root comes back detached and without parent layout
        // params, so the caller has to place it.
        return inflate(inflater, null, false);
    }
}
