/*
 * Abstract base for a favorite item view: a title TextView, a container ConstraintLayout and a
 * FavoriteButton, plus three variables, a view model, a size item and a color item. Subclasses set
 * the variables through the abstract setters. The superclass receives 0, so this base reserves no
 * observed-field slots for them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.favorites3.FavoriteColorItem;
import app.favorites3.FavoriteSizeItem;
import app.favorites3.FavoriteViewModel;

import com.dorritor.ja.catalogue.view.widget.FavoriteButton;
import androidx.databinding.ViewDataBinding;

public abstract class FavoriteBinding extends ViewDataBinding {

    public FavoriteViewModel stateModel;

    public FavoriteSizeItem model;

    public FavoriteColorItem itemModel;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FavoriteButton favoriteButton;

    public abstract void setModel(FavoriteSizeItem model);

    public abstract void setStateModel(FavoriteViewModel stateModel);

    public abstract void setItemModel(FavoriteColorItem itemModel);

    /**
     * Views arrive in the order title, container, button; each is stored in its final field.
     */
    public FavoriteBinding(Object bindingComponent, View root,
                           TextView titleView, ConstraintLayout container, FavoriteButton favoriteButton) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.container = container;
        this.favoriteButton = favoriteButton;
    }
}
