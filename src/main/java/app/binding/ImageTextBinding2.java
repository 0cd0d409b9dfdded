/*
 * Base binding for an onboarding fashion-taste cell, with typed references to its image and label
 * views plus title, banner and icon variables whose setters are abstract. The zero passed to super
 * means no observable fields are tracked at this level.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import onboarding.OnboardingViewModel;
import app.category.OnboardingFashionTasteModel;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView labelView;
    /**
     * Plain fields with no dirty tracking here; they stay null until assigned.
     */
    public String title;
    public OnboardingFashionTasteModel banner;
    public OnboardingViewModel icon;

    public ImageTextBinding2(View view, ImageView imageView, TextView labelView, Object obj) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.labelView = labelView;
    }

    public abstract void setTitle(String title);

    public abstract void setBanner(OnboardingFashionTasteModel banner);

    public abstract void setIcon(OnboardingViewModel icon);

    public static final int DEFAULT_VALUE = 0;

    /** Binds a cell_new_onboarding_fashion_taste_item view, through the layout catalogue. */
    @NonNull
    public static ImageTextBinding2 bind(@NonNull View view) {
        return (ImageTextBinding2) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.cell_new_onboarding_fashion_taste_item);
    }
}
