package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.my.catalogue.R;
import onboarding.OnboardingStep;
import onboarding.OnboardingViewModel;

/**
 * Binding for layout_new_onboarding_header, included in the onboarding screens; it holds the
 * step and view model handed down by the including binding.
 */
public final class LayoutNewOnboardingHeaderBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @Nullable
    protected OnboardingStep mListModel;

    @Nullable
    protected OnboardingViewModel mListItemModel;

    public long mDirtyFlags = -1L;

    public LayoutNewOnboardingHeaderBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private LayoutNewOnboardingHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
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
        // The layout binds no expressions: the variables are held for the code that reads them.
        synchronized (this) {
            mDirtyFlags = 0L;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    public void setListModel(@Nullable OnboardingStep listModel) {
        this.mListModel = listModel;
    }

    @Nullable
    public OnboardingStep getListModel() {
        return mListModel;
    }

    public void setListItemModel(@Nullable OnboardingViewModel listItemModel) {
        this.mListItemModel = listItemModel;
    }

    @Nullable
    public OnboardingViewModel getListItemModel() {
        return mListItemModel;
    }
}
