package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import app.product6.ProductColor2;
import app.model.selection.StoreFilterViewModel2;

/**
 * Binds a colour option and a store-filter view model; the check box is checked when this option
 * is the selected colour. Bits: 1 selected colour field, 2 option, 4 status, 8 initial.
 */
public final class ColorSwatchBinding extends CheckBoxBinding3 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final FrameLayout mForegroundLayout;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.productColorImage, 3);
    }

    public ColorSwatchBinding(@NonNull View view, h1.f_2 bindingComponent) {
        this(bindingComponent, view, h1.v_2.b0(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private ColorSwatchBinding(h1.f_2 bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (AppCompatCheckBox) objArr[2], (ImageView) objArr[3]);
        this.mDirtyFlags = -1;
        this.checkBox.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.mForegroundLayout = (FrameLayout) objArr[1];
        this.mForegroundLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public final void C() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductColor2 productColor = this.option;
        StoreFilterViewModel2 storeFilterViewModel = this.status;
        // 15 covers all four bits, so any change recomputes checked and the frame.
        long changedFlags = dirtyFlags & 15;
        boolean checked = false;
        Drawable drawable = null;
        if (changedFlags != 0) {
            h1.o_2 selectedColor;
            if (storeFilterViewModel != null) {
                selectedColor = storeFilterViewModel.selectedColor;
            } else {
                selectedColor = null;
            }
            // 0 is the local field id that d0 routes to onChangeSelectedColor.
            k0(0, selectedColor);
            // Identity (==), not equals: a separate but equal ProductColor2 instance does not
            // count as selected. A null option with no selection also counts as checked.
            if (productColor == (selectedColor != null ? (ProductColor2) selectedColor.b : null)) {
                checked = true;
            }
            if (changedFlags != 0) {
                if (checked) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // Unchecked swatches get a gray frame. Checked ones pass null, which clears a frame
            // left from an earlier bind.
            if (!checked) {
                drawable = j.a_2.a(this.mForegroundLayout.getContext(), R.drawable.frame_gray);
            }
        }
        if ((dirtyFlags & 15) != 0) {
            i1.e_2.a(this.checkBox, checked);
            this.mForegroundLayout.setForeground(drawable);
        }
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void Z() {
        synchronized (this) {
            // Bit 8 lies inside mask 15, so the first pass sets the check box and foreground.
            this.mDirtyFlags = 8;
        }
        f0();
    }

    @Override
    public final boolean d0(Object obj, int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelectedColor((h1.o_2) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSelectedColor(h1.o_2 observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setOption(ProductColor2 productColor2) {
        this.option = productColor2;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        o(103);
        f0();
    }

    @Override
    public final void setStatus(StoreFilterViewModel2 storeFilterViewModel2) {
        this.status = storeFilterViewModel2;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        o(207);
        f0();
    }
}
