/*
 * Concrete binding for a placeholder row of five image views owned by StorePlaceholderBinding. It
 * has no variables, so its only work is a pass at the first bind that calls
 * ViewBindingsKt.addAttachListener on each image. The constructor maps seven views, passes the
 * five images to the base class and tags the root with this binding. setVariable rejects every id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;

public final class ImageRowBinding2 extends StorePlaceholderBinding{
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    /**
     * The single bit 1 means a full rebind. No setter sets it, so only invalidateAll schedules
     * work.
     */
    public long dirtyFlags = -1L;

    public ImageRowBinding2(@NonNull View view, DataBindingComponent bindingComponent) {
        // Seven slots: 0 is the root layout, 1 to 5 are the images in order, and 6 is the divider
        // registered in idIndexMap.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 7, null, idIndexMap));
    }

    // Receives the views mapped once from the layout before the base binding is built.
    private ImageRowBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ImageView)bindings[1], (ImageView)bindings[2], (ImageView)bindings[3], (ImageView)bindings[4], (ImageView)bindings[5]);
        View divider = (View)bindings[6];
        ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.fifthImage.setTag(null);
        view.setTag(R.id.dataBinding, this );
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int state) {
        return false;
    }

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
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlag;
        synchronized(this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Runs only after invalidateAll, so the attach listeners are added at the first bind and
        // again only if invalidateAll is called again.
        if((dirtyFlag & 1L) != 0L) {
            ViewBindingsKt.addAttachListener(this.firstImage);
            ViewBindingsKt.addAttachListener(this.secondImage);
            ViewBindingsKt.addAttachListener(this.thirdImage);
            ViewBindingsKt.addAttachListener(this.fourthImage);
            ViewBindingsKt.addAttachListener(this.fifthImage);
        }
    }

    static {
        ImageRowBinding2.idIndexMap.put(R.id.divider, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared here, so every id returns false.
        boolean variableSet = false;
        return variableSet;
    }
}
