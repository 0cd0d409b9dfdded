package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import onboarding.OnboardingStep;
import onboarding.OnboardingViewModel;

/**
 * Holds a recycler, a scroll view and a nested header binding, with setters for an onboarding step
 * and view model.
 */
public abstract class ScrollRecyclerBinding extends h1.v_2 {

    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PriceDetailBinding2 contentHeader;
    @NonNull
    public final NestedScrollView scrollView;

    public OnboardingStep headerModel;
    public OnboardingViewModel footerModel;
    
    public ScrollRecyclerBinding(final Object o, final View view, final RecyclerView recyclerView, final PriceDetailBinding2 contentHeader, final NestedScrollView scrollView) {
        super(1, view, o);
        this.recyclerView = recyclerView;
        this.contentHeader = contentHeader;
        this.scrollView = scrollView;
    }

    public abstract void setHeaderModel(final OnboardingStep headerModel);

    public abstract void setFooterModel(final OnboardingViewModel footerModel);
}
