/*
 * Binds a MediaBannerLayoutData onto three TextViews, and an Integer onto the bottom margin of the
 * middle one. Setters store the value in the base class, set a dirty bit and request a rebind.
 * executeBindings takes and clears the bits, then redoes only the parts whose bits are set. The
 * model supplies the description, model name and title, plus two color resource ids that are
 * resolved through the root's context. The model name view is hidden with an animation when the
 * name is empty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.cms.layout.MediaBannerLayoutData;
import com.dorritor.my.catalogue.R;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProductDetailBinding11 extends DetailTextBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        // These views have ids but no expressions. mapBindings puts them at slots 4 and 5 of the
        // six-slot array, after the tagged views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.guidelineEnd, 5);
    }

    /**
     * Dirty bits: 1 detail model, 2 count, 4 full refresh.
     */
    public long mDirtyFlags = -1L;

    public ProductDetailBinding11(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views collected from the inflated layout.
    private ProductDetailBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        // Clearing these tags removes the markers mapBindings used to find the views.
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

        MediaBannerLayoutData model = super.detailModel;
        Integer count = super.countValue;
        int color = 0;
        int expectColor = 0;
        String origin = null;
        String special = null;
        String mod = null;
        boolean emptyAble = false;
        boolean visible = false;
        int bottomMargin = 0;

        // Mask 5 is model or full refresh; mask 6 below is count or full refresh. Example:
        // setCount alone sets bit 2, so 2 & 5 = 0 and only the margin is applied again.
        long modelDirty = dirtyFlags & 5L;
        if (modelDirty != 0L) {
            Integer textColor = null;
            Integer necolor = null;
            if (model != null) {
                mod = model.getModelName();
                textColor = model.getTextColor();
                special = model.getTitle();
                necolor = model.getModelNameColor();
                origin = model.getDescription();
            }
            // A null model or null name leaves emptyAble false, so the view stays visible. Only an
            // empty string hides it.
            if (mod != null) {
                emptyAble = mod.isEmpty();
            }

            int colorRes = ViewDataBinding.safeUnbox(textColor);
            int nameColorRes = ViewDataBinding.safeUnbox(necolor);
            visible = !emptyAble;
            // A resource id of 0 (null or unset) gives color 0 without a lookup, because
            // ContextCompat.getColor needs a real resource id.
            color = colorRes != 0 ? ContextCompat.getColor(this.getRoot().getContext(), colorRes) : 0;
            expectColor = nameColorRes != 0 ? ContextCompat.getColor(this.getRoot().getContext(), nameColorRes) : 0;
        }

        long countDirty = dirtyFlags & 6L;
        if (countDirty != 0L)
            bottomMargin = ViewDataBinding.safeUnbox(count);
        if (modelDirty != 0L) {
            TextViewBindingAdapter.setText(firstText, origin);

            // Description and title share the text color. Only the model name uses its own color.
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
    public final void setDetailModel(MediaBannerLayoutData detailModel) {
        super.detailModel = detailModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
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
        // Ids 103 and 126 go to their setters; any other id returns false.
        if (103 == variableId) {
            setDetailModel((MediaBannerLayoutData) variable);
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
