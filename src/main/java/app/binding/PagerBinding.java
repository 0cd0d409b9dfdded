/*
 * Declares the views of the onboarding layout, which are two included panel bindings and a
 * ViewPager, plus the item variable. It offers inflate and bind entry points that go through
 * ViewDataBinding for layout activity_onboarding and return the concrete subclass. Subclasses
 * implement setItem.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.ViewDataBinding;
import onboarding.OnboardingViewModel2;

public abstract class PagerBinding extends ViewDataBinding {

    public OnboardingViewModel2 item;
    @NonNull
    public final TabsBinding2 leftPanel;
    @NonNull
    public final TabLayoutBinding rightPanel;
    @NonNull
    public final ViewPager pager;

    public PagerBinding(Object bindingComponent, View root, TabsBinding2 leftPanel, TabLayoutBinding rightPanel, ViewPager pager) {
        // The 2 is the number of observable fields the base class tracks for this layout.
        super(bindingComponent, root, 2);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.pager = pager;
    }

    public abstract void setItem(OnboardingViewModel2 item);

    @androidx.annotation.NonNull
    public static PagerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PagerBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.activity_onboarding, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static PagerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching to one.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PagerBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Passes a null binding component; the cast holds only for a view inflated from this
        // layout.
        return (PagerBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.activity_onboarding);
    }
}
