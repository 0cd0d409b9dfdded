package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;

/**
 * Binds one RecyclerView and no variables. Bit 1 marks only the first pass, and C clears it
 * without touching the view.
 */
public final class SpacerListBinding extends RecyclerListBinding8 {

    /**
     * All bits stay set until Z, called by the constructor, sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public SpacerListBinding(@NonNull View root, h1.f_2 bindingComponent) {
        // Only one slot exists, and slot 0 holds the list.
        super(bindingComponent, root, (RecyclerView) h1.v_2.b0(bindingComponent, root, 1, null, null)[0]);
        this.recyclerView.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.Z();
    }

    @Override
    public final void C() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public final boolean X() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void Z() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.f0();
    }

    @Override
    public final boolean d0(Object source, int localFieldId, int fieldId) {
        return false;
    }
}
