/*
 * Sets the start and end margins of a divider view from a card layout model. setBadge stores the
 * model, marks bit 1 and requests a rebind; invalidateAll marks bit 2. executeBindings takes the
 * model's content card spacer and reads its horizontal margin as a dimension resource id. It
 * converts that id to a size through the root's resources and applies the same value to both sides
 * of the divider. setVariable routes id 59 to setBadge.
 */
package app.binding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.cms.layout.SingleCardLayoutData;
import app.theme.color.SpacerType;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class MarginBinding extends SimpleRowBinding {

    /**
     * Bit 1 means the badge changed and bit 2 means a full invalidate. The value is all ones until
     * the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    public MarginBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // With no id table, the two slots, the root at 0 and the divider at 1, come from the
        // layout's binding tags.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the layout's views, mapped once by the public constructor.
    private MarginBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.divider.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setBadge(SingleCardLayoutData model) {
        this.badge = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Tells property callbacks on this binding that variable 59 changed, before the rebind
        // runs.
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int field) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        float marginBoolean = 0f;
        Resources root$Resources = null;
        SpacerType spacerType = null;
        int contentCardHorizontalMargin = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SingleCardLayoutData model = this.badge;

        // Mask 3 covers both bits, so either a new badge or a full invalidate recomputes the
        // margin.
        if ((dirtyFlags & 3L) != 0L) {

            root$Resources = getRoot().getContext().getResources();

            if (model != null) {
                spacerType = model.getContentCard();
            }

            if (spacerType != null) {
                contentCardHorizontalMargin = spacerType.getHorizontalMargin();
            }

            // A null model, a null spacer or a zero resource id leaves the margin at 0f, so the
            // divider is reset to no inset. For example, a 16dp resource on a screen with density
            // 2 gives 32f from getDimension.
            if (root$Resources != null && contentCardHorizontalMargin != 0) {
                marginBoolean = root$Resources.getDimension(contentCardHorizontalMargin);
            }
        }
        // Uses the same mask as above, so the divider is written only when the margin was
        // recomputed.
        if ((dirtyFlags & 3L) != 0L) {

            ViewBindingsKt.setStartMargin(this.divider, marginBoolean);
            ViewBindingsKt.setEndMargin(this.divider, marginBoolean);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 59 goes to setBadge, and the cast throws ClassCastException for a value that is not
        // SingleCardLayoutData. Any other id returns false.
        if (59 == variableId) {
            setBadge((SingleCardLayoutData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
