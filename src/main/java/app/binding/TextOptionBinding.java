/*
 * Abstract binding for an onboarding category option: one title TextView plus a category model and
 * an onboarding view model, both bound by the concrete subclass. setItem forwards to setCategory,
 * and the static bind creates the binding for the cell_new_onboarding_category_item layout. No
 * observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.category.OnboardingCategoryModel;
import onboarding.OnboardingViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class TextOptionBinding extends ViewDataBinding {
    public static final int sViewsWithIds;

    @NonNull
    public final TextView titleView;
    public OnboardingCategoryModel textModel;
    /**
     * Matched by type, textModel goes with setCategory and iconModel with setViewModel.
     */
    public OnboardingViewModel iconModel;

    public TextOptionBinding(Object obj, View view, TextView titleView) {
        super(obj, view, 0);
        this.titleView = titleView;
    }

    public abstract void setCategory(OnboardingCategoryModel item);

    public abstract void setViewModel(OnboardingViewModel item);

    static {
        sViewsWithIds = 0;
    }

    /** The category cell sets its model under this name. */
    public void setItem(OnboardingCategoryModel item) {
        setCategory(item);
    }

    /** Binds a cell_new_onboarding_category_item view, through the layout catalogue. */
    public static TextOptionBinding bind(View view) {
        // view must be the root of that layout; no binding component is passed.
        return (TextOptionBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.cell_new_onboarding_category_item);
    }
}
