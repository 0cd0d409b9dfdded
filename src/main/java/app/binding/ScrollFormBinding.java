/*
 * Abstract binding for a scrolling onboarding form: a ScrollView wrapping an included
 * PriceDetailBinding2. It holds an OnboardingStep as header and an OnboardingViewModel as footer,
 * which the subclass stores through the setters, and it reserves one observable slot.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import onboarding.OnboardingStep;
import onboarding.OnboardingViewModel;

public abstract class ScrollFormBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public OnboardingViewModel footer;
    public OnboardingStep header;
    @NonNull
    public final PriceDetailBinding2 form;
    @NonNull
    public final ScrollView scrollView;

    public ScrollFormBinding(Object obj, View view, PriceDetailBinding2 priceDetailBinding2, ScrollView scrollView2) {
        super(obj, view, 1);
        this.form = priceDetailBinding2;
        this.scrollView = scrollView2;
    }

    public abstract void setFooter(OnboardingViewModel onboardingViewModel);

    public abstract void setHeader(OnboardingStep onboardingStep);
}
