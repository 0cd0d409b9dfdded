/*
 * Declares the abstract binding for a screen with a toolbar, a content container and a list. Its
 * layout variables are an onboarding view model and an onboarding step, assigned through the two
 * abstract setters.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import onboarding.OnboardingStep;
import onboarding.OnboardingViewModel;

public abstract class RecyclerListBinding10 extends ViewDataBinding {
    public static final int sRecyclerState = 0;
    @NonNull
    public final ConstraintLayout contentLayout;
    public OnboardingViewModel listItemModel;
    public OnboardingStep listViewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PriceDetailBinding2 toolbarBinding;

    public abstract void setListItemModel(OnboardingViewModel onboardingViewModel);

    public abstract void setListModel(OnboardingStep onboardingStep);

    public RecyclerListBinding10(Object obj, View view, PriceDetailBinding2 priceDetailBinding, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        // Reserves one local observable slot for a concrete binding.
        super(obj, view, 1);
        this.toolbarBinding = priceDetailBinding;
        this.contentLayout = constraintLayout;
        this.recyclerView = recyclerView;
    }
}
