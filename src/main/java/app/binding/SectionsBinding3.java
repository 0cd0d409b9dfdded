package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;

public final class SectionsBinding3 extends TextLayoutBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Only slot 2 needs an id. Slots 0 and 1 are read without an entry.
        viewIds.put(R.id.sections, 2);
    }

    public SectionsBinding3(@NonNull View root, h1.f_2 component) {
        Object[] bindings = h1.v_2.b0(component, root, 3, null, viewIds);
        // Slot 0 is the layout and slot 1 the title. Both are handed to the superclass.
        super(component, root, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        // Cast only. The RecyclerView is not kept in a field.
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        this.layout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public final void Z() {
        synchronized (this) {
            // C checks mask 3 = 2 | 1, so the bit 2 set here makes the first C pass write the
            // title.
            dirtyFlags = 2L;
        }
        f0();
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            return !(dirtyFlags == 0L);
        }
    }

    @Override
    public final void C() {
        long dirty = 0L;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((dirty & 3L) != 0L) {
            // The title always receives null, because nothing else feeds it.
            i1.i_2.c(this.titleView, null);
        }
    }

    @Override
    public final boolean d0(Object localFieldObject, int fieldId, int state) {
        return false;
    }
}
