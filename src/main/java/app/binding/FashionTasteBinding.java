/*
 * Binds a fashion-taste section whose title text view is shown or hidden according to how many
 * style groups the bound OnboardingViewModel holds. setAdapter stores the view model and marks bit
 * 0x1. executeBindings reads styleGroups once per rebind and passes the resulting flag to
 * animateVisibility. The list is not observed, so a change in styleGroups shows only after
 * setAdapter or invalidateAll triggers another rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;

import java.util.List;
import onboarding.OnboardingViewModel;
import app.binding2.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FashionTasteBinding extends ListSectionBinding   {

    /**
     * Slot 2, the sub-list RecyclerView, is found by id; slot 0 is the root layout and slot 1 the
     * title.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();

        viewIndexMap.put(R.id.fashionTasteSubList, 2);

    }


    /**
     * Bit 0x1 is the adapter view model and 0x2 a full invalidate; both feed the same title
     * visibility.
     */
    public long dirtyFlags = -1;

    public FashionTasteBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }

    private FashionTasteBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(
                root,
                (TextView) bindings[1],
                (RecyclerView) bindings[2],
                bindingComponent
        );
        title.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Runs after the tags are cleared and the binding is stored on root, so the first rebind
        // finds the views ready.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final OnboardingViewModel viewModelGet0Adapter = this.adapter;
        long adapterFlags = dirtyFlags & 0x3L;

        // the title is only shown when there is more than one style group
        boolean styleGroups1SizeGreaterThan1 = false;
        if (adapterFlags != 0) {
            // A null view model or a null styleGroups list both count as zero groups and keep the
            // title hidden. For example, 2 groups gives 2 > 1 and shows it, while 1 group hides
            // it.
            List<?> styleGroups = (viewModelGet0Adapter) != (null) ? viewModelGet0Adapter.styleGroups : (null);
            if ((styleGroups != null ? styleGroups.size() : 0) > (1)) {
                styleGroups1SizeGreaterThan1 = true;
            }
        }

        if (adapterFlags != 0) {

            // Both trailing arguments are null. Visibility is only touched when bit 0x1 or 0x2 was
            // pending.
            ViewBindingsKt.animateVisibility(this.title, styleGroups1SizeGreaterThan1, null, null);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object target, int fieldId) {
        // No observable is registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setAdapter(OnboardingViewModel viewModelGet0Adapter) {
        this.adapter = viewModelGet0Adapter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 207 is also the id that setVariable accepts for this view model.
        notifyPropertyChanged(207);
        requestRebind();
    }

    /**
     * Only id 207 is handled and any other id returns false; the value must be an
     * OnboardingViewModel or null, or the cast throws.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (207 == variableId) {
            setAdapter((OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
