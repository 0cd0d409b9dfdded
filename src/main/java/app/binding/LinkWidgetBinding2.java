/*
 * Binding for a layout holding one link widget, found by id through VIEW_IDS and handed to the
 * base class. No variable or observable here drives a view, so executeBindings only clears the
 * dirty bits. setVariable accepts no id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cms.layout.ImagePlusTextLayoutGroup;
import com.dorritor.ja.catalogue.view.widget.cmsER.LinkERWidget;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;

public final class LinkWidgetBinding2 extends LinkWidgetBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // The widget lands at slot 1 of the 2-slot bindings array. Slot 0 is the root
        // ConstraintLayout.
        VIEW_IDS.put(R.id.link_er_widget, 1);
    }

    public LinkWidgetBinding2(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }
    private LinkWidgetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinkERWidget) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 only marks a pass as pending, because executeBindings tests no masks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is reported as handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bits is what makes hasPendingBindings report false after a pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void setLink(ImagePlusTextLayoutGroup item) {}

    /**
     * The initializer runs after the base constructor returns, and invalidateAll then replaces
     * this value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The link is set through setLink only; no variable id reaches it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
