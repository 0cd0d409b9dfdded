/*
 * Abstract binding base for a screen with a toolbar, an action button and a ViewPager2, whose
 * handler variable is an onboarding view model that subclasses set through setHandler.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import onboarding.OnboardingViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarPagerBinding extends ViewDataBinding {

    public OnboardingViewModel handler;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    public ToolbarPagerBinding(Object obj, View view, Toolbar toolbar, Button button, ViewPager2 viewPager) {
        // The 2 tells ViewDataBinding to reserve two observable registration slots.
        super(obj, view, 2);
        this.toolbar = toolbar;
        this.actionButton = button;
        this.viewPager = viewPager;
    }

    public abstract void setHandler(OnboardingViewModel onboardingViewModel);

    /** The onboarding screen sets its view model under this name; it is the layout's handler. */
    public void setViewModel(OnboardingViewModel viewModel) {
        setHandler(viewModel);
    }
}
