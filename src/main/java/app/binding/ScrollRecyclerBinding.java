/*
 * Abstract binding for a scrolling layout with a RecyclerView and an included header binding. It
 * also holds an onboarding step and a view model for subclasses to bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import onboarding.OnboardingStep;
import onboarding.OnboardingViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollRecyclerBinding extends ViewDataBinding {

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
        // The 1 reserves one slot for an observed field, unlike the bindings here that pass 0.
        super(o, view, 1);
        this.recyclerView = recyclerView;
        this.contentHeader = contentHeader;
        this.scrollView = scrollView;
    }

    public abstract void setHeaderModel(final OnboardingStep headerModel);

    public abstract void setFooterModel(final OnboardingViewModel footerModel);
}
