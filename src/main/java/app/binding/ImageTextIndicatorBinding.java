package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;

/**
 * Holds a content list and an indicator list. It has no variables, so C only clears flags.
 */
public final class ImageTextIndicatorBinding extends TwoListBinding {

    public static final SparseIntArray IMAGE_TEXT_VIEW_IDS = new SparseIntArray();

    static {
        IMAGE_TEXT_VIEW_IDS.put(R.id.image_text_recyclerview, 1);
        IMAGE_TEXT_VIEW_IDS.put(R.id.recyclerViewIndicator, 2);
    }

    /**
     * The starting value -1 marks everything pending until Z narrows it to bit 1.
     */
    public long dirtyFlags = -1L;

    public ImageTextIndicatorBinding(@NonNull View root, h1.f_2 bindingComponent) {
        // Three slots: the root at 0 and the two recycler views at 1 and 2, from
        // IMAGE_TEXT_VIEW_IDS.
        this(root, bindingComponent, h1.v_2.b0(bindingComponent, root, 3, null, IMAGE_TEXT_VIEW_IDS));
    }

    // Receives the layout's views, mapped once by the public constructor.
    private ImageTextIndicatorBinding(View root, h1.f_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
              (RecyclerView) bindings[1],
              (RecyclerView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public final void Z() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        f0();
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean d0(Object object, int fieldId, int field) {
        return false;
    }

    @Override
    public final void C() {
        synchronized (this) {
            // Clearing the flags makes X return false until the next Z.
            this.dirtyFlags = 0L;
        }
    }
}
