/*
 * Shows an onboarding step's message and option in the two text views it inherits from
 * PriceDetailBinding2, whose fields are named for prices. The step arrives through setPrice, or
 * its alias setListModel, and sets bit 2. The view model arrives through setDiscount or
 * setListItemModel and sets bit 4. Each setter requests a rebind; executeBindings takes and clears
 * the bits under the lock and writes the texts when bit 2 is set and a step is present.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorritor.my.catalogue.R;
import onboarding.OnboardingStep;
import onboarding.OnboardingViewModel;

/**
 * Binding for layout_new_onboarding_header, included in the onboarding screens: the step's title (message) and its
 * second line (option), from the step the including binding hands down.
 */
public final class LayoutNewOnboardingHeaderBinding extends PriceDetailBinding2 {

    /**
     * Null, so no view is found by id and mapBindings fills slots 1 and 2 from their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public LayoutNewOnboardingHeaderBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root, then originalPrice and salePrice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutNewOnboardingHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (TextView) bindings[1], (TextView) bindings[2], bindingComponent);
        ((View) bindings[0]).setTag(null);
        // Clears the tags these views were found by.
        originalPrice.setTag(null);
        salePrice.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static LayoutNewOnboardingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutNewOnboardingHeaderBinding>inflateInternal(inflater, R.layout.layout_new_onboarding_header, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutNewOnboardingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewOnboardingHeaderBinding bind(@NonNull View view) {
        return (LayoutNewOnboardingHeaderBinding) ViewDataBinding.bind(null, view, R.layout.layout_new_onboarding_header);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 2 is a new step (or a full rebind); the view model carries nothing the header shows.
        if ((dirtyFlags & 2L) != 0L && mPrice != null) {
            // originalPrice gets the message and salePrice the option, and with no step both keep
            // their last text. Worked case: setDiscount alone leaves flags 4, and 4 & 2 is 0, so
            // nothing is written.
            originalPrice.setText(mPrice.getMessage());
            salePrice.setText(mPrice.getOption());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 6 is bits 2 and 4 together, so a full rebind redraws the step texts; there is no
            // separate full-rebind bit.
            mDirtyFlags = 6L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Neither variable has an id here, so both are set only through the setters.
        return false;
    }

    @Override
    public void setPrice(@Nullable OnboardingStep price) {
        this.mPrice = price;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setDiscount(@Nullable OnboardingViewModel discount) {
        this.mDiscount = discount;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        requestRebind();
    }

    /**
     * Alias that writes the same field as setPrice, with the same dirty bit and rebind.
     */
    public void setListModel(@Nullable OnboardingStep listModel) {
        setPrice(listModel);
    }

    @Nullable
    public OnboardingStep getListModel() {
        return mPrice;
    }

    /**
     * Alias for setDiscount: same field, bit 4, and a rebind that changes no view.
     */
    public void setListItemModel(@Nullable OnboardingViewModel listItemModel) {
        setDiscount(listItemModel);
    }

    @Nullable
    public OnboardingViewModel getListItemModel() {
        return mDiscount;
    }
}
