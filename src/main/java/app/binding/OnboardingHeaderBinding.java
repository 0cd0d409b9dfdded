package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;

import onboarding.OnboardingStep;
import onboarding.OnboardingViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class OnboardingHeaderBinding extends FragmentNewOnboardingGenderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] layoutNames = {"layout_new_onboarding_header"};
        // Slot 1 includes layout_new_onboarding_header, whose binding lands in slot 3 of the
        // seven-slot array.
        sIncludes.setIncludes(1, layoutNames, new int[]{3}, new int[]{R.layout.layout_new_onboarding_header});
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expressions take slots 2, 4, 5 and 6.
        sViewsWithIds.put(R.id.layout_callout_background, 2);
        sViewsWithIds.put(R.id.root_scrollview, 4);
        sViewsWithIds.put(R.id.recyclerView_gender, 5);
        sViewsWithIds.put(R.id.iv_new_onboarding_header, 6);
    }

    public long mDirtyFlags = -1L;

    public OnboardingHeaderBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OnboardingHeaderBinding(@NonNull View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LayoutNewOnboardingHeaderBinding) bindings[3], (ConstraintLayout) bindings[0], (RecyclerView) bindings[5]);
        ImageView ivNewOnboardingHeader = (ImageView) bindings[6];
        View calloutBackground = (View) bindings[2];
        LayoutNewOnboardingHeaderBinding headerBinding = (LayoutNewOnboardingHeaderBinding) bindings[3];
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        RecyclerView recyclerViewGender = (RecyclerView) bindings[5];
        NestedScrollView rootScrollview = (NestedScrollView) bindings[4];
        ViewDataBinding included = header;
        if (included != null) {
            setContainedBinding(included);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OnboardingStep listModel = listViewModel;
        OnboardingViewModel itemModel = listItemModel;
        long itemModelDirty = dirtyFlags & 0xcL;
        if ((0xaL & dirtyFlags) != 0L) {
            header.setListModel(listModel);
        }
        if (itemModelDirty != 0L) {
            header.setListItemModel(itemModel);
        }
        // Comes after both forwards, so the header's D sees the values set in this pass.
        executeBindingsOn(header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included header counts as pending for this binding too.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // The header is reset along with this binding.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int i) {
        switch (fieldId) {
            case 0:
                // Field id 0 is the included header.
                return onChangeHeader((LayoutNewOnboardingHeaderBinding) observable, i);
        }
        return false;
    }

    private boolean onChangeHeader(LayoutNewOnboardingHeaderBinding binding, int fieldId) {
        // Only field 0 of the header marks this binding dirty; other ids are reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setListModel(OnboardingStep listModel) {
        this.listViewModel = listModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }

    @Override
    public final void setListItemModel(OnboardingViewModel listItemModel) {
        this.listItemModel = listItemModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (140 == variableId) {
            setListModel((OnboardingStep) variable);
        }
        else if (207 == variableId) {
            setListItemModel((OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
