package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R.ResourceIds;

public final class ListRecyclerBinding extends RecyclerBinding2  {

    /**
     * Starts with all bits set, so X reports dirty until C first clears it.
     */
    public long dirtyFlags = -1;

    public ListRecyclerBinding(@NonNull View root, h1.f_2 bindingComponent) {
        super(bindingComponent, root, (RecyclerView) h1.v_2.b0(bindingComponent, root, 1, null, null)[0]);
        this.recyclerView.setTag(null);
        root.setTag(ResourceIds.dataBinding, this);
        Z();
    }

    @Override
    public final void C() {
        // Nothing is bound here, so C only clears the flags.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean d0(Object target, int localFieldId, int fieldId) {
        return false;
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
            dirtyFlags = 1;
        }
        f0();
    }
}
