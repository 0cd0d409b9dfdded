/*
 * Binds the home screen layout, which includes a bottom navigation layout as a nested
 * CheckBoxGroupBinding, and passes the HomeViewModel held in hideState down to it as its view
 * model. The included binding is linked with setContainedBinding. This binding's invalidateAll,
 * hasPendingBindings and executeBindings each also act on it, so the child is invalidated, checked
 * and executed together with the parent. Bit 2 marks a new hideState, bit 4 the initial pass and
 * bit 1 a state-0 change reported for field 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.home.HomeViewModel;
import com.quamenix.design.widget.HideViewLayout;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class HomeBinding2 extends HideViewBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        // Five binding slots; index 1 in setIncludes names the parent slot, the LinearLayout, that
        // holds the included layout, and the included binding lands in slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);

        includedLayouts.setIncludes(1, new String[]{"layout_bottom_navigation"}, new int[]{2}, new int[]{R.layout.layout_bottom_navigation});

        // main_container goes to slot 3 and the content id to slot 4, both found by id rather than
        // by binding tag.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.main_container, 3);
        viewIds.put(com.appsflyer.R.id.content, 4);
    }
    // dirty flags
    public long pendingFlags = -1;

    public HomeBinding2(@NonNull View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includedLayouts, viewIds));
    }

    private HomeBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (FrameLayout) bindings[4], (HideViewLayout) bindings[0], (LinearLayout) bindings[1], (CheckBoxGroupBinding) bindings[2], (ConstraintLayout) bindings[3]);
        this.hideViewLayout.setTag(null);
        this.linearLayout.setTag(null);
        // Links the included binding to this one, so its rebind requests go through this binding.
        if (this.checkBoxGroup != null) {
            setContainedBinding(this.checkBoxGroup);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        HomeViewModel hideState = this.hideState;

        // Mask 6 is bit 2 (setHideState) or bit 4 (initial pass); bit 1 alone does not push the
        // view model again, but executeBindingsOn below still runs the child's own pending work on
        // every pass.
        if ((pendingFlags & 6) != 0) {
            this.checkBoxGroup.setViewModel(hideState);
        }
        executeBindingsOn(this.checkBoxGroup);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The parent counts as pending whenever the child is, so callers that wait on
            // hasPendingBindings also wait for the included layout.
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        if (this.checkBoxGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 4;
        }
        // Invalidating the child as well means that the pass requested below also runs its full
        // work, through executeBindingsOn.
        this.checkBoxGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localizedObservable, int state) {
        switch (fieldId) {
            case 0: {
                // Only field id 0 is handled, with the observable cast to the included binding
                // type; other ids return false.
                return onObservableCheckBoxGroup((CheckBoxGroupBinding) localizedObservable, state);
            }
        }
        return false;
    }

    private boolean onObservableCheckBoxGroup(CheckBoxGroupBinding observable, int state) {
        switch (state) {
            case 0: {
                synchronized (this) {
                    pendingFlags |= 1;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void setHideState(@Nullable HomeViewModel hideState) {
        this.hideState = hideState;
        synchronized (this) {
            pendingFlags |= 2;
        }
        // 207 is the id that setVariable routes to setHideState.
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (207 == variableId) {
            setHideState((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The Glide request manager for the context.
     */
    public static com.bumptech.glide.RequestManager getRequestManager(android.content.Context context) {
        return com.bumptech.glide.Glide.with(context);
    }
}
