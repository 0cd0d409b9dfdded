/*
 * Binds an onboarding screen whose scroll view holds an included form layout. setHeader and
 * setFooter store their value, set a dirty bit and request a rebind. executeBindings() then passes
 * the header to the form's setPrice and the footer to its setDiscount, and it always finishes by
 * running the form's own pending bindings. Because the form is a contained binding,
 * hasPendingBindings() and invalidateAll() also reach into it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import onboarding.OnboardingStep;
import onboarding.OnboardingViewModel;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Forwards header and footer to the included form layout. Dirty bits: 1 form changed, 2 header
 * set, 4 footer set, 8 set by invalidateAll().
 */
public final class OnboardingBinding extends ScrollFormBinding {
    /**
     * Five slots: the root, the ConstraintLayout, the included form, the image and the title text.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // Places the included header layout inside slot 1, so its binding lands in slot 2, which
        // the constructor casts to PriceDetailBinding2.
        includedLayouts.setIncludes(1, new String[]{"layout_new_onboarding_header"}, new int[]{2}, new int[]{R.layout.layout_new_onboarding_header});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imagePushNotification, 3);
        viewsWithIds.put(R.id.textTitle, 4);
    }

    public OnboardingBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    private OnboardingBinding(@NonNull View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (PriceDetailBinding2) bindings[2], (ScrollView) bindings[0]);
        ImageView imageView = (ImageView) bindings[3];
        TextView textView = (TextView) bindings[4];
        ViewDataBinding formBinding = this.form;
        if (formBinding != null) {
            // Registering the form as contained routes a rebind that the form requests through
            // this binding.
            setContainedBinding(formBinding);
        }
        ((ConstraintLayout) bindings[1]).setTag((Object) null);
        this.scrollView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the form counts as pending here even when this binding's own flags are
        // zero.
        return this.form.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 matches both masks in executeBindings(), 10 and 12, so a full rebind pushes both
            // header and footer to the form.
            this.dirtyFlags = 8;
        }
        // The form is invalidated too, so its own views refresh when executeBindingsOn runs at the
        // end of the next pass.
        this.form.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field id 0, the form, is handled; any other id reports no change.
        if (i != 0) {
            return false;
        }
        return onChangeForm((PriceDetailBinding2) obj, i2);
    }

    /**
     * Marks bit 1, which no step in executeBindings() tests, so such a pass only reaches executeBindingsOn(this.form).
     */
    private boolean onChangeForm(PriceDetailBinding2 formLayoutBinding, int i) {
        // Only change id 0 sets a dirty bit; returning false for any other id reports that nothing
        // changed.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setHeader(OnboardingStep onboardingStep) {
        this.header = onboardingStep;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 140 is the same id that setVariable dispatches to setHeader.
        notifyPropertyChanged(140);
        requestRebind();
    }

    @Override
    public final void setFooter(OnboardingViewModel onboardingViewModel) {
        this.footer = onboardingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets bits for the next pass instead of losing them.
            this.dirtyFlags = 0L;
        }
        OnboardingStep onboardingStep = this.header;
        OnboardingViewModel onboardingViewModel = this.footer;
        // 12 is 8|4, the full-rebind bit plus the footer bit.
        long j2 = j & 12;
        // 10 is 8|2. For example, after setHeader alone j is 2, so setPrice runs, and setDiscount
        // is skipped because 2 & 12 is 0.
        if ((10 & j) != 0) {
            this.form.setPrice(onboardingStep);
        }
        if (j2 != 0) {
            this.form.setDiscount(onboardingViewModel);
        }
        // Runs on every pass, whatever the flags, so the form's pending bindings are executed in
        // the same pass.
        executeBindingsOn(this.form);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the notifyPropertyChanged id of the setter it calls; any other id
        // returns false.
        if (140 == variableId) {
            setHeader((OnboardingStep) variable);
        }
        else if (207 == variableId) {
            setFooter((OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /** Inflates fragment_new_onboarding_push_notification through the layout catalogue, which builds this binding for it. */
    @androidx.annotation.NonNull
    public static OnboardingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<OnboardingBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_new_onboarding_push_notification, root, attachToRoot, null);
    }
}
