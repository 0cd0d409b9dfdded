/*
 * Holds a RecyclerView inside a NestedScrollView together with an included PriceDetailBinding2
 * header. It also holds the OnboardingStep and OnboardingViewModel variables, which a generated
 * subclass binds.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import onboarding.OnboardingStep;
import onboarding.OnboardingViewModel;

public abstract class ScrollableListBinding extends ViewDataBinding {
    public static final int BINDING_VERSION = 0;

    public OnboardingStep contentModel;

    public OnboardingViewModel headerModel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final PriceDetailBinding2 headerView;

    @NonNull
    public final NestedScrollView scrollView;

    public ScrollableListBinding(Object component, View root, RecyclerView list, PriceDetailBinding2 header, NestedScrollView scrollView) {
        // One observable field may be registered for change tracking.
        super(component, root, 1);
        this.recyclerView = list;
        this.headerView = header;
        this.scrollView = scrollView;
    }

    public abstract void setContentModel(@Nullable OnboardingStep onboardingStep);

    public abstract void setHeaderModel(@Nullable OnboardingViewModel onboardingViewModel);
}
