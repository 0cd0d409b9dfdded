package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;
import h1.f_2;
import h1.v_2;

public final class RecyclerBinding15 extends RecyclerBinding14 {

    public long dirtyFlags = -1;

    public RecyclerBinding15(@NonNull View rootView, f_2 bindingComponent) {
        // The layout has one view, so slot 0 of the one-entry array is the RecyclerView itself.
        super(bindingComponent, rootView, (RecyclerView) v_2.b0(bindingComponent, rootView, 1, null, null)[0]);
        this.recyclerView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public final void C() {
        synchronized (this) {
            // No variables are bound, so a pass only clears the pending bit.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void Z() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        f0();
    }

    @Override
    public final boolean d0(Object object, int estLocalFieldId, int localFieldId) {
        return false;
    }
}
