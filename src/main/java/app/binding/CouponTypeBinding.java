/*
 * Concrete binding for a layout with a divider and three text views, driven by four variables:
 * label, unit, minCount and maxCount. Each setter stores its value in the DetailTextBinding field,
 * sets one bit in dirtyFlags, notifies its property id and requests a rebind. executeBindings
 * later writes only the views whose bits are set. The setters and the bind both take the object's
 * lock when touching dirtyFlags.
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CouponTypeBinding extends DetailTextBinding {
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    /**
     * Pending-change bits are 1 for unit, 2 for minCount, 4 for maxCount, 8 for label and 16 for a
     * full rebind. The constructor's invalidateAll replaces the starting -1 with 16.
     */
    public long dirtyFlags = -1L;
    public CouponTypeBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // Maps five views from the root in one pass. Index 0 is the root layout and index 4 is the
        // divider registered in idIndexMap.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 5, null, idIndexMap));
    }

    // Receives the views mapped once from the layout before the base binding is built.
    private CouponTypeBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, (View)bindings[4], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[1], bindingComponent);
        // Clears the tags these views carried from inflation.
        this.couponDescription.setTag(null);
        this.valueText.setTag(null);
        this.titleText.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        // Tagging the root with this binding lets data binding find it again from the view.
        view.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit so the first bind writes all three text views.
        this.invalidateAll();
    }

    @Override
    public final void setLabel(String source) {
        this.label = source;
        synchronized(this) {
            this.dirtyFlags = dirtyFlags |  8L;
        }
        // The property id notified here is the same id that setVariable accepts for the label.
        this.notifyPropertyChanged(34);
        this.requestRebind();
    }

    @Override
    public final void setUnit(String source) {
        this.unit = source;
        synchronized(this) {
            this.dirtyFlags = dirtyFlags |  1L;
        }
        this.notifyPropertyChanged(198);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int state) {
        return false;
    }

    /**
     * Returns true between any setter or invalidateAll call and the next executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, then reads the variables. A
     * setter that runs after the snapshot sets its bit again and requests another pass, so its
     * change is not lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlag;
        synchronized(this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.unit;
        Integer count = this.minCount;
        Integer titleMaxWidth = this.maxCount;
        String header = this.label;
        // Mask 17 covers unit (1) plus the full-rebind bit (16).
        long variableDirtyFlags = dirtyFlag & 17L;
        String countText = null;
        // Mask 18 covers minCount (2) plus the full-rebind bit. For example, after setMinCount(3)
        // the flags are 2, 2 & 18 = 2, and valueText gets text_retain_coupon_num formatted with 3.
        if((18L & dirtyFlag) != 0L) {
            Resources resources = this.valueText.getResources();
            countText = resources.getString(R.string.text_retain_coupon_num, new Object[]{count});
        }
        long variableDirtyFlags1 = dirtyFlag & 20L;
        // safeUnbox turns a null maxCount into 0. For example, setMaxCount(120) leaves the flags
        // at 4, 4 & 20 = 4, and titleText gets a maximum width of 120 pixels.
        int maxWidth = variableDirtyFlags1 == 0L ? 0 : ViewDataBinding.safeUnbox(titleMaxWidth);
        // Mask 24 covers label (8) plus the full-rebind bit, and the label is shown in
        // couponDescription.
        if((dirtyFlag & 24L) != 0L) {
            TextViewBindingAdapter.setText(this.couponDescription, header);
        }
        if((18L & dirtyFlag) != 0L) {
            TextViewBindingAdapter.setText(this.valueText, countText);
        }
        if(variableDirtyFlags1 != 0L) {
            this.titleText.setMaxWidth(maxWidth);
        }
        if(variableDirtyFlags != 0L) {
            // The unit value goes into titleText, the same view whose width maxCount limits.
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final void setMinCount(Integer source) {
        this.minCount = source;
        synchronized(this) {
            this.dirtyFlags = dirtyFlags |  2L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public final void setMaxCount(Integer source) {
        this.maxCount = source;
        synchronized(this) {
            this.dirtyFlags = dirtyFlags |  4L;
        }
        this.notifyPropertyChanged(200);
        this.requestRebind();
    }

    /**
     * Dispatches on the variable id. Any id other than 34, 198, 30 or 200 returns false, which
     * tells the caller this layout has no such variable.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (34 == variableId) {
            setLabel((String) variable);
        } else if (198 == variableId) {
            setUnit((String) variable);
        } else if (30 == variableId) {
            setMinCount((Integer) variable);
        } else if (200 == variableId) {
            setMaxCount((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    static {
        // The divider is the one view registered by id, and mapBindings places it at index 4.
        CouponTypeBinding.idIndexMap.put(R.id.coupon_type_title_divider, 4);
    }
}
