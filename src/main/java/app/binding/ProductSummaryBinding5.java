/*
 * Binds a MediaBannerErData, read through its public fields, onto three TextViews, and an Integer
 * onto the bottom margin of the middle one. setPriceModel and setCount each set a dirty bit and
 * request a rebind. executeBindings clears the bits under the lock and redoes only the model part,
 * the margin part, or both. Color resource ids are turned into colors through the root's context.
 * The model name view is hidden with an animation when the name is an empty string.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.catalogue.item.MediaBannerErData;
import com.dorritor.my.catalogue.R;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProductSummaryBinding5 extends SummaryTextBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // These views have ids but no expressions. mapBindings fills them into slots 4 and 5 of
        // the six-slot array; slots 0 to 3 hold the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.guidelineEnd, 5);
    }

    /**
     * Dirty bits: 1 price model, 2 count, 4 full refresh.
     */
    public long mDirtyFlags = -1L;

    public ProductSummaryBinding5(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views collected from the inflated layout.
    private ProductSummaryBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        // Removes the tags mapBindings used to find these views.
        this.firstText.setTag((Object)null);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.secondText.setTag((Object)null);
        this.thirdText.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        MediaBannerErData model = super.priceModel;
        Integer count = super.countValue;
        int color = 0;
        int expectColor = 0;
        String origin = null;
        String special = null;
        String mod = null;
        boolean emptyAble = false;
        boolean visible = false;
        int bottomMargin = 0;

        // After invalidateAll the flags are 4, so 4 & 5 and 4 & 6 are both non-zero and every view
        // is rewritten. A lone setPriceModel (bit 1) skips the margin.
        long modelDirty = dirtyFlags & 5L;
        if (modelDirty != 0L) {
            Integer cn = null;
            Integer necolor = null;
            if (model != null) {
                mod = model.modelName;
                cn = model.textColor;
                special = model.title;
                necolor = model.modelNameColor;
                origin = model.description;
            }
            // Only an empty name sets emptyAble. A null model or null name keeps the second text
            // visible.
            if (mod != null) {
                emptyAble = mod.isEmpty();
            }

            int colorRes = ViewDataBinding.safeUnbox(cn);
            int nameColorRes = ViewDataBinding.safeUnbox(necolor);
            visible = !emptyAble;
            // A color id of 0 gives color 0 instead of calling ContextCompat.getColor, which needs
            // a valid resource id.
            color = colorRes != 0 ? ContextCompat.getColor(getRoot().getContext(), colorRes) : 0;
            expectColor = nameColorRes != 0 ? ContextCompat.getColor(getRoot().getContext(), nameColorRes) : 0;
        }

        long countDirty = dirtyFlags & 6L;
        if (countDirty != 0L)
            bottomMargin = ViewDataBinding.safeUnbox(count);
        if (modelDirty != 0L) {
            TextViewBindingAdapter.setText(firstText, origin);

            // The first and third texts share the text color; the model name gets its own.
            this.firstText.setTextColor(color);
            TextViewBindingAdapter.setText(secondText, mod);

            this.secondText.setTextColor(expectColor);
            ViewBindingsKt.animateVisibility(secondText, visible, null, null);
            TextViewBindingAdapter.setText(thirdText, special);

            this.thirdText.setTextColor(color);
        }
        if (countDirty != 0L) {
            ViewBindingsKt.setBottomMargin(secondText, bottomMargin);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object source, int fieldId) {
        return false;
    }

    @Override
    public final void setPriceModel(MediaBannerErData priceModel) {
        super.priceModel = priceModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // Notifies under id 103, the same id setVariable routes to this setter.
        super.notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public final void setCount(Integer count) {
        super.countValue = count;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        super.notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (103 == variableId) {
            setPriceModel((MediaBannerErData) variable);
        }
        else if (126 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
