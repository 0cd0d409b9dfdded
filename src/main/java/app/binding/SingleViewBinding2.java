package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

/**
 * Binds no variables. The only view is the divider in slot 0.
 */
public final class SingleViewBinding2 extends DividerItemBinding {

    public long dirtyFlags = -1L;

    public SingleViewBinding2(@NonNull View view, h1.f_2 bindingComponent) {
        super(bindingComponent, view, (View) h1.v_2.b0(bindingComponent, view, 1, null, null)[0]);
        dividerView.setTag(null);
        view.setTag(R.ResourceIds.dataBinding, this);
        Z();
    }

    /**
     * There is nothing to apply, so a pass only clears the pending bits.
     */
    @Override
    public final void C() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void Z() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses.
            dirtyFlags = 1;
        }
        f0();
    }

    @Override
    public final boolean d0(Object localFieldObject, int variableId, int localFieldId) {
        return false;
    }
}
