/*
 * Binds a NestedScrollView screen with a RecyclerView and an included header layout, and forwards
 * two variables into that header. setHeaderModel and setFooterModel store their value, set a dirty
 * bit and request a rebind. executeBindings then pushes only the changed values into the header
 * through setPrice and setDiscount and runs the header's own pending bindings. The constructor,
 * invalidateAll and hasPendingBindings all treat the header as part of this binding, so a full
 * invalidation reaches it and its pending work shows up here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import onboarding.OnboardingStep;
import onboarding.OnboardingViewModel;

public final class OnboardingBinding4 extends ScrollRecyclerBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        // Four slots: the root scroll view in 0, the ConstraintLayout holding the include in 1,
        // the included header in 2 and the RecyclerView, found by id, in 3.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includes = includedLayouts;
        // Registers layout_new_onboarding_header as an include inside slot 1, bound as its own
        // binding in slot 2.
        includedLayouts.setIncludes(1, new String[]{"layout_new_onboarding_header"}, new int[]{2}, new int[]{R.layout.layout_new_onboarding_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.fashionTasteRecyclerView, 3);
    }

    public OnboardingBinding4(@NonNull View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIdIndex));
    }

    private OnboardingBinding4(@NonNull View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[3], (PriceDetailBinding2) bindings[2], (NestedScrollView) bindings[0]);
        this.dirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.contentHeader;
        // Links the header as a contained binding only when mapping produced it, so it is handled
        // as a child of this binding.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.scrollView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Dirty bits: 1 header object changed, 2 new header model, 4 new footer model, 8 full
        // invalidation.
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnboardingStep onboardingStep = this.headerModel;
        OnboardingViewModel onboardingViewModel = this.footerModel;
        // 12 is 8|4 and 10 is 8|2. For example, after only setFooterModel the word is 4, so 4 & 10
        // is 0 and setPrice is skipped, while 4 & 12 is 4 and setDiscount runs.
        long footerDirty = dirty & 12;
        if ((dirty & 10) != 0) {
            this.contentHeader.setPrice(onboardingStep);
        }
        if (footerDirty != 0) {
            this.contentHeader.setDiscount(onboardingViewModel);
        }
        // Runs after the values are pushed so the header applies them in this same pass.
        executeBindingsOn(this.contentHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending inside the header also counts as pending here.
        if (this.contentHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-invalidation bit that both masks in executeBindings include.
            this.dirtyFlags = 8;
        }
        // The header is invalidated too, so its views are refreshed along with this binding's.
        this.contentHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the only observed slot. A fieldId of 0 reports a change to the whole header
        // object and sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        PriceDetailBinding2 header = (PriceDetailBinding2) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setHeaderModel(OnboardingStep onboardingStep) {
        this.headerModel = onboardingStep;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Notifies under id 140, the same id that setVariable routes to this setter.
        notifyPropertyChanged(140);
        requestRebind();
    }

    @Override
    public void setFooterModel(OnboardingViewModel onboardingViewModel) {
        this.footerModel = onboardingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unmatched ids return false so the caller knows this layout has no such variable; for a
        // matched id, a value of the wrong type throws ClassCastException at the cast.
        if (140 == variableId) {
            setHeaderModel((OnboardingStep) variable);
        }
        else if (207 == variableId) {
            setFooterModel((OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /** Inflates fragment_new_onboarding_fashion_taste through the layout catalogue, which builds this binding for it. */
    @androidx.annotation.NonNull
    public static OnboardingBinding4 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<OnboardingBinding4>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_new_onboarding_fashion_taste, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static OnboardingBinding4 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }
}
