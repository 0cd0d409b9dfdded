/*
 * Declares the views and variables of the product action bar binding. The generated subclass
 * receives the two buttons and the label through the constructor. It implements the setters for
 * the selected and enabled flags, the ticker state and the view model.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.product5.ProductDetailViewModel2;
import app.product6.PdpBannerBusinessModel;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the product action bar: two buttons and a label.
 */
public abstract class ActionBarBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageButton firstButton;

    @NonNull
    public final ImageButton secondButton;

    @NonNull
    public final TextView label;

    /**
     * The variable fields are public and not final, and all four start null.
     */
    public Boolean selectedFlag;

    public Boolean enabledFlag;

    public PdpBannerBusinessModel.CmsTicker state;

    public ProductDetailViewModel2 viewModel;

    public ActionBarBindingBase(Object bindingComponent, View root, ImageButton firstButton, ImageButton secondButton, TextView label) {
        // The 0 is the count of observable fields the data-binding base watches for this layout;
        // here there are none.
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.label = label;
    }

    public abstract void setSelectedFlag(@Nullable Boolean selectedFlag);

    public abstract void setEnabledFlag(@Nullable Boolean enabledFlag);

    public abstract void setState(@Nullable PdpBannerBusinessModel.CmsTicker state);

    public abstract void setViewModel(@Nullable ProductDetailViewModel2 viewModel);
}
