/*
 * Binds an onboarding category screen, a scroll view holding an included header binding and a
 * category list, to two models that it forwards into the header. setContentModel and
 * setHeaderModel store their model, set a bit and request a rebind. When their bits are set,
 * executeBindings hands contentModel to headerView.setPrice and headerModel to
 * headerView.setDiscount, then executes the header binding. The static inflate methods build the
 * binding from fragment_new_onboarding_category.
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

public final class OnboardingCategoryBinding extends ScrollableListBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The view in slot 1 holds the included header layout, whose binding goes to slot 2; the
        // category list is found by id into slot 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(1, new String[]{"layout_new_onboarding_header"}, new int[]{2}, new int[]{R.layout.layout_new_onboarding_header});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.categoryList, 3);
    }
    /**
     * Pending-change bits under synchronized(this): 0x1 header binding, 0x2 contentModel, 0x4
     * headerModel, 0x8 everything.
     */
    public long mDirtyFlags = -1L;

    public OnboardingCategoryBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private OnboardingCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[3]
            , (PriceDetailBinding2) bindings[2]
            , (NestedScrollView) bindings[0]
            );
        if (this.headerView != null) {
            setContainedBinding(this.headerView);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void setContentModel(OnboardingStep arg_value) {
        this.contentModel = arg_value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }
    @Override
    public final void setHeaderModel(OnboardingViewModel arg_value) {
        this.headerModel = arg_value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object arg_object, int arg_value) {
        // Only slot 0, the header binding, is watched. A change with id 0 sets bit 0x1, which no
        // mask in executeBindings includes, so that pass only re-executes the header.
        switch(localFieldId) {
            case 0 :
                return onChangeHeaderView((PriceDetailBinding2) arg_object, arg_value);
        }
        return false;
    }
    private boolean onChangeHeaderView(PriceDetailBinding2 PriceDetailBinding2, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnboardingStep contentModel = this.contentModel;
        OnboardingViewModel headerModel = this.headerModel;
        // Example: setContentModel sets 0x2, which matches 0xa but not 0xc, so only setPrice runs;
        // invalidateAll's 0x8 matches both.
        if ((dirtyFlags & 0xaL) != 0) {
            this.headerView.setPrice(contentModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.headerView.setDiscount(headerModel);
        }
        // Runs on every pass, so changes pending inside the header binding are applied after the
        // new models are set.
        executeBindingsOn(this.headerView);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        // the highest dirty bit forces every binding to be re-applied
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The header binding is reset together with this one before the rebind request.
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 140 goes to setContentModel and 207 to setHeaderModel; any other id returns false.
        boolean variableSet = true;
        if (140 == variableId) {
            setContentModel((OnboardingStep) variable);
        }
        else if (207 == variableId) {
            setHeaderModel((OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /** Inflates fragment_new_onboarding_category through the layout catalogue, which builds this binding for it. */
    @androidx.annotation.NonNull
    public static OnboardingCategoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes a null DataBindingComponent along with the layout id and the caller's parent and
        // attach flag.
        return androidx.databinding.ViewDataBinding.<OnboardingCategoryBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_new_onboarding_category, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static OnboardingCategoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent and attachToRoot false, the inflated view is left detached, and the
        // caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }
}
