package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;
import h1.f_2;
import h1.v_2;
import app.binding.adapter.i_2;

/**
 * Binds only the label text. The other views are taken from their slots but are not bound.
 */
public final class SectionHeaderBinding extends SectionHeaderBindingBase {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.img_bar, 2);
        viewIdToIndex.put(R.id.divider, 3);
        viewIdToIndex.put(R.id.items, 4);
    }

    public long dirtyFlags;

    public SectionHeaderBinding(@NonNull View view, f_2 component) {
        // Five slots, 0 to 4, include the three mapped ids above.
        this(view, component, v_2.b0(component, view, 5, null, viewIdToIndex));
    }

    private SectionHeaderBinding(View view, f_2 component, Object[] array) {
        super(component, view,
            (RecyclerView) array[4],
            (TextView) array[1]);
        View barView = (View) array[3];
        ImageView img = (ImageView) array[2];
        dirtyFlags = -1;
        ((LinearLayout) array[0]).setTag(null);
        labelText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public final void C() {
        long dirty;
        String labelValue;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        labelValue = this.label;
        // Mask 3 covers bit 1 from setLabel and bit 2 from Z(), so the first pass binds the label
        // even if it was never set.
        if ((dirty & 3L) != 0L) {
            i_2.c(labelText, labelValue);
        }
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void Z() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        f0();
    }

    @Override
    public final boolean d0(Object o, int i, int j) {
        return false;
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.o(198);
        this.f0();
    }

}
