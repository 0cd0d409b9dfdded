package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;

import category2.CategoryBusinessModel;

import com.dorritor.my.catalogue.R;

/**
 * Dirty bits: 0x1 option, 0x2 full rebind. C() checks both through mask 3.
 */
public final class ProductCardBinding12 extends ChoiceBinding {
    public long dirtyFlags = -1L;

    public ProductCardBinding12(@NonNull View view, h1.f_2 bindingComponent) {
        this(view, bindingComponent, h1.v_2.b0(bindingComponent, view, 3, null, null));
    }

    private ProductCardBinding12(View view, h1.f_2 bindingComponent, Object[] bindings) {
        // The superclass takes the image from slot 1 and the label from slot 2; slot 0 is the
        // root.
        super(view, (ImageView) bindings[1], (TextView) bindings[2], bindingComponent);
        label.setTag(null);
        icon.setTag(null);
        ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public final void C() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CategoryBusinessModel.ChildItem option = this.option;
        long optionDirty = dirtyFlags & 3L;
        String optionName;
        String optionImage;
        // A null option, or a clean pass, leaves name and image null. When the mask is dirty, the
        // label and image are then set to null.
        if (optionDirty != 0L && option != null) {
            optionImage = option.imageUrl;
            optionName = option.name;
        } else {
            optionName = null;
            optionImage = null;
        }
        if (optionDirty != 0L) {
            i1.i_2.c(label, optionName);
            ViewBindingsKt.loadImage(icon, optionImage, false, null, false, false, null);
        }
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void Z() {
        synchronized (this) {
            // Bit 2 makes the first pass bind even before setOption is called.
            dirtyFlags = 2L;
        }
        f0();
    }

    @Override
    public final boolean d0(Object observable, int fieldId, int childIndex) {
        return false;
    }

    @Override
    public final void setOption(CategoryBusinessModel.ChildItem Option) {
        option = Option;
        synchronized (this) {
            // Make certain the dirty flags are set.
            dirtyFlags |= 1L;
        }
        o(191);
        f0();
    }
}
