/*
 * Binds a ConstraintLayout holding five image views, a divider and a guideline, and hooks each
 * image view up through ViewBindingsKt.addAttachListener. The constructor maps slots 0 to 7,
 * passes the five images to the superclass and invalidates. invalidateAll sets dirty bit 1; the
 * next executeBindings reads and clears the word and, on seeing that bit, calls addAttachListener
 * once per image view. The class has no variables or observed fields, so only invalidateAll can
 * set that bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DividerGuidelineBinding extends DividerGuidelineBaseBinding {
    /**
     * Only the divider (6) and guideline (7) have id entries; mapBindings fills the root in slot 0
     * and the images in slots 1 to 5 without one, so the array needs 8 slots.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.divider, 6);
        sparseIntArray.put(R.id.guideline, 7);
    }

    public DividerGuidelineBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdIndex));
    }

    private DividerGuidelineBinding(@NonNull View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1 to 5 all hold ImageViews, and the superclass receives them in the order 2, 3, 5,
        // 1, 4.
        super(bindingComponent, view, (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[1], (ImageView) bindings[4]);
        ImageView firstImageView = (ImageView) bindings[2];
        View divider = (View) bindings[6];
        ImageView secondImageView = (ImageView) bindings[3];
        Guideline guideline = (Guideline) bindings[7];
        this.dirtyFlags = -1;
        // Clears each bound view's tag now that mapping no longer needs it.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.fourthImage.setTag(null);
        this.fifthImage.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and zeroing under the lock keeps any flag set during the pass for the next
            // pass instead of losing it.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 comes only from invalidateAll, so the listeners are added on the first pass and
        // after each later full invalidation.
        if ((dirty & 1) != 0) {
            ViewBindingsKt.addAttachListener(this.firstImage);
            ViewBindingsKt.addAttachListener(this.secondImage);
            ViewBindingsKt.addAttachListener(this.thirdImage);
            ViewBindingsKt.addAttachListener(this.fourthImage);
            ViewBindingsKt.addAttachListener(this.fifthImage);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
