package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.category.OnboardingCategoryModel;
import onboarding.OnboardingViewModel;

/**
 * Title row of an onboarding option; by type, textModel holds the category and iconModel the view
 * model.
 */
public abstract class TextOptionBinding extends h1.v_2 {
    public static final int sViewsWithIds;

    @NonNull
    public final TextView titleView;
    public OnboardingCategoryModel textModel;
    public OnboardingViewModel iconModel;

    public TextOptionBinding(Object obj, View view, TextView titleView) {
        super(0, view, obj);
        this.titleView = titleView;
    }

    public abstract void setCategory(OnboardingCategoryModel item);

    public abstract void setViewModel(OnboardingViewModel item);

    static {
        sViewsWithIds = 0;
    }
}
