/*
 * Abstract binding base for the cell_new_onboarding_gender_item layout, with a single TextView and
 * two nullable variables, an OnboardingGenderModel and an OnboardingViewModel, whose setters
 * subclasses implement. The static inflate and bind helpers create a binding for that layout or
 * attach one through ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.category.OnboardingGenderModel;
import onboarding.OnboardingViewModel;
import androidx.databinding.ViewDataBinding;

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

    @androidx.annotation.NonNull
    public static TextBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing null as the last argument uses no DataBindingComponent; the result type comes
        // from the call's type argument.
        return ViewDataBinding.<TextBinding2>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.cell_new_onboarding_gender_item, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static TextBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so layout_ attributes on the root get no
        // container to apply to.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TextBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
        // Attaches to a view already inflated from that layout instead of inflating a new one.
        return (TextBinding2) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.cell_new_onboarding_gender_item);
    }
}
