/*
 * Holds the thirteen label and text views of the product material panel as final fields, together
 * with the ProductDetailViewModel2 that a subclass stores through setViewModel. getViewModel
 * returns that stored field, which is null until a subclass sets it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.product5.ProductDetailViewModel2;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the product material panel: thirteen label and text views.
 */
public abstract class InfoBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView flowerCareText;

    @NonNull
    public final TextView flowerExtraText;

    @NonNull
    public final TextView flowerCareLabel;

    @NonNull
    public final TextView careLabel;

    @NonNull
    public final TextView originText;

    @NonNull
    public final TextView originLabel;

    @NonNull
    public final TextView supplierLabel;

    @NonNull
    public final TextView compositionText;

    @NonNull
    public final TextView compositionLabel;

    @NonNull
    public final TextView importerText;

    @NonNull
    public final TextView importerLabel;

    @NonNull
    public final TextView manufacturerText;

    @NonNull
    public final TextView careInformationText;

    /**
     * Written by subclasses in setViewModel and read back by getViewModel.
     */
    public ProductDetailViewModel2 mViewModel;

    /**
     * The thirteen views are matched by position, so a subclass must pass them in exactly the
     * listed order; swapping two TextViews compiles but puts text in the wrong view.
     */
    public InfoBindingBase(Object bindingComponent, View root, TextView flowerCareText, TextView flowerExtraText, TextView flowerCareLabel, TextView careLabel, TextView originText, TextView originLabel, TextView supplierLabel, TextView compositionText, TextView compositionLabel, TextView importerText, TextView importerLabel, TextView manufacturerText, TextView careInformationText) {
        // Reserves one local observable slot, so a subclass can watch a single observable with
        // local id 0.
        super(bindingComponent, root, 1);
        this.flowerCareText = flowerCareText;
        this.flowerExtraText = flowerExtraText;
        this.flowerCareLabel = flowerCareLabel;
        this.careLabel = careLabel;
        this.originText = originText;
        this.originLabel = originLabel;
        this.supplierLabel = supplierLabel;
        this.compositionText = compositionText;
        this.compositionLabel = compositionLabel;
        this.importerText = importerText;
        this.importerLabel = importerLabel;
        this.manufacturerText = manufacturerText;
        this.careInformationText = careInformationText;
    }

    public abstract void setViewModel(@Nullable ProductDetailViewModel2 mViewModel);

    @Nullable
    public ProductDetailViewModel2 getViewModel() {
        return mViewModel;
    }
}
