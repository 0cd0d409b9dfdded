package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.productlist.ProductAggregations2;
import com.dorritor.my.catalogue.R;

/**
 * Binds a row. The title comes from the listener's colorName, the arrow's content description from
 * its filterCode, and the arrow's visibility from the item data.
 */
public final class CheckBackgroundBinding2 extends ActionItemBinding {

    public static final SparseIntArray ID_TO_VIEW_INDEX;
    static {

        ID_TO_VIEW_INDEX = new SparseIntArray();
        ID_TO_VIEW_INDEX.put(R.ResourceIds.check_background, 3);
    }

    /**
     * Every bit is set until Z() narrows it. Bit 0x1 means item data, 0x2 the action listener, and
     * 0x4 a full rebind.
     */
    public long mDirtyFlags = -1L;
    public CheckBackgroundBinding2(@NonNull final View root, final h1.f_2 bindingComponent) {
        // Maps the layout's views once and hands them to the base binding.
        this(root, bindingComponent, h1.v_2.b0(bindingComponent, root, 4, null, ID_TO_VIEW_INDEX));
    }
    private CheckBackgroundBinding2(final View root, final h1.f_2 bindingComponent, final Object[] bindings) {
        super(bindingComponent, root
                , (View) bindings[3]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
        );
        this.titleText.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        this.arrowIcon.setTag((Object) null);
        root.setTag(R.ResourceIds.dataBinding, this);
        this.Z();
    }
    @Override
    public final void C() {
        int n = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are copied to locals after the flags are cleared, so one pass works from a single
        // read of each.
        final ProductAggregations2.Color2 mActionListener = this.mActionListener;
        final h1.n_2 mItemData = this.mItemData;

        String filterCode = null;
        String s = null;
        // Runs on 0x6, meaning the action listener changed or a full rebind. A null listener
        // leaves both strings null.
        if ((dirtyFlags & 0x6L) != 0x0L) {

            if (mActionListener != null) {

                filterCode = mActionListener.filterCode;
                s = mActionListener.colorName;
            }
        }
        final long n3 = (dirtyFlags & 0x5L);

        // Runs on 0x5, meaning the item data changed or a full rebind. Null item data counts as
        // false.
        if (n3 != 0x0L) {
            boolean b = false;

            if (mItemData != null)
            {
                b = mItemData.b;
            }

            long n4 = dirtyFlags;
            if (b) {
                n4 |= 0x10L;
            }
            else {
                n4 |= 0x8L;
            }
            dirtyFlags = n4;
            // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the arrow keeps its space when hidden.
            if (!b) {
                n = 4;
            }
        }

        if ((dirtyFlags & 0x6L) != 0x0L) {
            i1.i_2.c(this.titleText, s);
            if (h1.v_2.v >= 4) {
                this.arrowIcon.setContentDescription(filterCode);
            }
        }

        if ((dirtyFlags & 0x5L) != 0x0L)
            this.arrowIcon.setVisibility(n);

    }
    @Override
    public final void Z() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.f0();
    }
    @Override
    public final boolean X() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean d0(final Object o, final int n, final int n2) {
        // Id 0 is the one registered with k0 in setItemData. Other ids are not tracked.
        switch (n) {
            case 0: {
                return this.onChangeItemData((h1.n_2) o, n2);
            }
            default: {
                return false;
            }
        }
    }
    @Override
    public final void setItemData(final h1.n_2 mItemData) {
        // Registration and the field update both happen before the bit is raised, so the next C()
        // sees the new value.
        this.k0(0, mItemData);
        this.mItemData = mItemData;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.o(20);
        this.f0();
    }
    @Override
    public final void setActionListener(final ProductAggregations2.Color2 mActionListener) {
        this.mActionListener = mActionListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.o(103);
        this.f0();
    }
    private boolean onChangeItemData(final h1.n_2 observableBooleanValue, final int n) {
        // Only change id 0 raises the item bit, and the method returns true only in that case.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }
}
