package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import app.model.review.ColorFilterOption;
import app.product.viewmodel.RenleRiaViewModel;
import h1.f_2;
import h1.v_2;

/**
 * Binds one color filter option: its name goes on a label, and the badge's visibility follows the
 * selected flag.
 */
public final class CheckBackgroundBinding extends ProductImageBinding4 {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the check background is looked up by id; it lands in slot 3 and is passed first to
        // the superclass.
        sparseIntArray.put(R.id.check_background, 3);
    }

    public CheckBackgroundBinding(@NonNull View rootView, f_2 bindings) {
        this(rootView, bindings, v_2.b0(bindings, rootView, 4, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout and hands them to the superclass.
    private CheckBackgroundBinding(View rootView, f_2 bindings, Object[] objs) {
        super(bindings, rootView, (ImageView) objs[3], (TextView) objs[2], (ConstraintLayout) objs[0], (ImageView) objs[1]);
        // All bits are set until Z below narrows them to the full-rebind bit 8.
        this.dirtyFlags = -1L;
        this.name.setTag(null);
        this.root.setTag(null);
        this.badge.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public final void Z() {
        synchronized (this) {
            // Bit 8 forces every view update in C; bits 1 and 2 mark the item and the selected
            // flag.
            this.dirtyFlags = 8L;
        }
        f0();
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean d0(Object observed, int index, int variableId) {
        return false;
    }

    @Override
    public final void setItem(@Nullable ColorFilterOption colorFilterOption) {
        this.item = colorFilterOption;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        o(103);
        f0();
    }

    @Override
    public final void setSelected(@Nullable Boolean bool) {
        this.selected = bool;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        o(20);
        f0();
    }

    @Override
    public final void setViewModel(@Nullable RenleRiaViewModel renleRiaViewModel) {
    }

    @Override
    public final void C() {
        ColorFilterOption colorFilterOption;
        Boolean bool;
        long j;
        String str;
        // The flags are read and cleared under one lock, so a setter running at the same time
        // leaves its bit for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        colorFilterOption = this.item;
        bool = this.selected;
        // Mask 9 is the item bit 1 plus the full bit 8. A null item yields a null name.
        if ((9 & j) == 0 || colorFilterOption == null) {
            str = null;
        } else {
            str = colorFilterOption.name;
        }
        int i = 0;
        // Mask 10 is the selected bit 2 plus the full bit 8.
        if ((10 & j) != 0) {
            boolean booleanValue = v_2.i0(bool);
            if ((10 & j) != 0) {
                long j2 = j;
                if (booleanValue) {
                    j = j2 | 32;
                } else {
                    j = j2 | 16;
                }
            }
            // The badge only shows for the selected option.
            if (booleanValue) {
                i = 0;
            } else {
                // 4 is View.INVISIBLE, so an unselected badge keeps its layout space; 0 is
                // View.VISIBLE.
                i = 4;
            }
        }
        if ((9 & j) != 0) {
            // The badge's content description follows the name and is refreshed in the same pass.
            i1.i_2.c(this.name, str);
            if (v_2.v >= 4) {
                this.badge.setContentDescription(str);
            }
        }
        if ((j & 10) != 0) {
            this.badge.setVisibility(i);
        }
    }
}
