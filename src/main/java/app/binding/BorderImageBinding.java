/*
 * Binds one placeholder drawable into a two-image layout. setPlaceholder, also reached through
 * setVariable with id 60, stores the drawable, sets bit 0x1 and requests a rebind. executeBindings
 * then takes and clears the flags under the lock, sets the drawable on itemImage and animates its
 * visibility. Bit 0x2 is set only by invalidateAll, which the constructor calls after clearing the
 * view tags, so the attach listener on extraImage is added on that pass.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the placeholder drawable to itemImage; extraImage is handled once, on the initial
 * pass.
 */
public final class BorderImageBinding extends ImageBinding8 {

    /**
     * Maps the border view's id to slot 3 of the array that mapBindings fills.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.border, 3);
    }

    // the internal bitwise status flags for dirty bindings
    public long dirtyFlags = -1L;

    public BorderImageBinding(@NonNull View rootView, DataBindingComponent bindingComponent) {
        // Four slots are requested, so the private constructor can index slots 0 to 3.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, viewIdMap));
    }

    private BorderImageBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, (ImageView) bindings[1], (ImageView) bindings[2]);
        final View borderView = (View) bindings[3];
        itemImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        extraImage.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets its bit in the fresh field and requests another pass, so its change is not
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Drawable localPlaceholder = this.mPlaceholder;

        long placeholderDirty = 0x3L & dirtyFlags;
        // A null placeholder hides itemImage. The null drawable is still set, so an earlier
        // image does not stay behind.
        final boolean placeholderExists = placeholderDirty != 0L && localPlaceholder != null;

        if (placeholderDirty != 0L) {
            this.itemImage.setImageDrawable(localPlaceholder);
            ViewBindingsKt.animateVisibility(this.itemImage, placeholderExists, null, null);
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            ViewBindingsKt.addAttachListener(this.extraImage);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 lies in both masks executeBindings() tests, so the first pass binds everything.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public final void setPlaceholder(Drawable Placeholder) {
        this.mPlaceholder = Placeholder;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // setVariable(60, drawable) goes to setPlaceholder and returns true. Any other id stores
        // nothing and returns false. A non-Drawable value for id 60 throws ClassCastException.
        if (60 == variableId) {
            setPlaceholder((Drawable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
