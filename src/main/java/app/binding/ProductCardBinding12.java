/*
 * Binds one CategoryBusinessModel.ChildItem into a card. setOption() or setVariable(191) stores
 * the item, marks bit 0x1 and requests a rebind. executeBindings() then writes the item's name
 * into label and loads its image URL into icon. The item is a plain field with no observable
 * registration, so onFieldChange() always returns false and a new value reaches the views only
 * through setOption().
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;

import category2.CategoryBusinessModel;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits: 0x1 option, 0x2 full rebind. executeBindings() checks both through mask 3.
 */
public final class ProductCardBinding12 extends ChoiceBinding {
    public long dirtyFlags = -1L;

    public ProductCardBinding12(@NonNull View view, DataBindingComponent bindingComponent) {
        // mapBindings fills a three-slot array, which the private constructor casts as the root
        // ConstraintLayout at index 0, the icon ImageView at 1 and the label TextView at 2.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ProductCardBinding12(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, (ImageView) bindings[1], (TextView) bindings[2], bindingComponent);
        label.setTag(null);
        icon.setTag(null);
        ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);
        // Clearing the binding tags and then tagging the root with this binding lets the binding
        // be looked up from its view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the same lock the setters use, so a bit set
            // during this pass survives for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CategoryBusinessModel.ChildItem option = this.option;
        long optionDirty = dirtyFlags & 3L;
        String optionName;
        String optionImage;
        // A null option leaves both values null, so the label text is cleared and loadImage gets a
        // null URL.
        if (optionDirty != 0L && option != null) {
            optionImage = option.getImageUrl();
            optionName = option.getName();
        } else {
            optionName = null;
            optionImage = null;
        }
        if (optionDirty != 0L) {
            TextViewBindingAdapter.setText(label, optionName);
            ViewBindingsKt.loadImage(icon, optionImage, false, null, false, false, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int childIndex) {
        return false;
    }

    @Override
    public final void setOption(CategoryBusinessModel.ChildItem Option) {
        option = Option;
        synchronized (this) {
            // Make certain the dirty flags are set.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(191);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (191 == variableId) {
            setOption((CategoryBusinessModel.ChildItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
