/*
 * Concrete binding for a layout with a Lottie animation view under a ConstraintLayout root. It
 * maps the two views, hands the animation view to AnimationBinding and tags the root with this
 * binding. It declares no variables, so executeBindings only clears the dirty flags and
 * setVariable rejects every id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;

public final class LottieBinding extends AnimationBinding  {
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    /**
     * The constructor's invalidateAll replaces the starting -1 with the single full-rebind bit 1.
     */
    public long dirtyFlags = -1L;

    public LottieBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // Two slots: 0 is the root layout and 1 is the animation view registered in idIndexMap.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 2, null, idIndexMap));
    }

    // Receives the views mapped once from the layout before the base binding is built.
    private LottieBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (LottieAnimationView)bindings[1]);
        ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
        // Clearing the flags makes hasPendingBindings return false again, and no views are
        // written.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    static {
        LottieBinding.idIndexMap.put(R.id.animationView, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
