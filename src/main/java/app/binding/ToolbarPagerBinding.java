package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import onboarding.OnboardingViewModel;

public abstract class ToolbarPagerBinding extends h1.v_2 {

    public OnboardingViewModel handler;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The arguments arrive as toolbar, button, then pager. The first super argument is 2 here,
     * where the other bindings pass 0.
     */
    public ToolbarPagerBinding(Object obj, View view, Toolbar toolbar, Button button, ViewPager2 viewPager) {
        super(2, view, obj);
        this.toolbar = toolbar;
        this.actionButton = button;
        this.viewPager = viewPager;
    }

    public abstract void setHandler(OnboardingViewModel onboardingViewModel);
}
