package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.category.OnboardingGenderModel;
import onboarding.OnboardingViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a single text view bound to an onboarding item model and a section model. Both
 * are nullable and set through the subclass setters.
 */
public abstract class TextBinding2 extends ViewDataBinding {
    // variables
    @Nullable
    public OnboardingGenderModel itemModel;
    @Nullable
    public OnboardingViewModel sectionModel;

    // views
    @NonNull
    public final TextView textView;

    public TextBinding2(Object component, View root, TextView textView) {
        super(component, root, 0);
        this.textView = textView;
    }

    public abstract void setSectionModel(@Nullable OnboardingViewModel sectionModel);

    public abstract void setItemModel(@Nullable OnboardingGenderModel itemModel);

}
