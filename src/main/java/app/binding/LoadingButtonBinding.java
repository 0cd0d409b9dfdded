/*
 * Abstract binding base for a layout that exposes ten views (two images, five texts, two buttons
 * and a progress bar) and declares four variables: a StoreInventoryViewModel, a StoreListItem and
 * two nullable Boolean flags. Subclasses implement the setters and the binding logic; this class
 * only stores the views handed in by the subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.selection.StoreInventoryViewModel;
import app.stock.StoreListItem;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingButtonBinding extends ViewDataBinding {
    // variables
    @Nullable
    public StoreInventoryViewModel statusModel;
    @Nullable
    public StoreListItem actionModel;
    /**
     * Boxed, so a flag that was never set stays null, which is distinct from false.
     */
    @Nullable
    public Boolean enabledFlag;
    @Nullable
    public Boolean loadingFlag;
    // views
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final TextView captionView;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView detailView;

    public LoadingButtonBinding(Object component, View root, ImageView iconView, TextView titleView, TextView subtitleView, ImageView arrowView, TextView captionView, Button primaryButton, ProgressBar progressBar, Button secondaryButton, TextView messageView, TextView detailView) {
        // Three observable-field slots are reserved, so a subclass can register observables with
        // updateRegistration under field ids 0 to 2.
        super(component, root, 3);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.arrowView = arrowView;
        this.captionView = captionView;
        this.primaryButton = primaryButton;
        this.progressBar = progressBar;
        this.secondaryButton = secondaryButton;
        this.messageView = messageView;
        this.detailView = detailView;
    }

    public abstract void setStatusModel(@Nullable StoreInventoryViewModel statusModel);

    public abstract void setActionModel(@Nullable StoreListItem actionModel);

    public abstract void setEnabledFlag(@Nullable Boolean enabledFlag);

    public abstract void setLoadingFlag(@Nullable Boolean loadingFlag);

}
