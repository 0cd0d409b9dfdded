/*
 * Binds one colour filter option in a selectable list. setItem and setSelected store their value,
 * mark their own dirty bit and request a rebind, and executeBindings then writes only what those
 * bits cover. Bit 1 is the item, bit 2 the selection and bit 8 the full refresh set by
 * invalidateAll, so mask 9 means "item or everything" and mask 10 means "selection or everything".
 * The item's name feeds both the name text and the badge's content description, and the selection
 * decides whether the badge is visible.
 */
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CheckBackgroundBinding extends ProductImageBinding4 {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only check_background is found by id; mapBindings fills the other slots handed to the
        // superclass without an id entry here.
        sparseIntArray.put(R.id.check_background, 3);
    }

    public CheckBackgroundBinding(@NonNull View rootView, DataBindingComponent bindings) {
        this(rootView, bindings, ViewDataBinding.mapBindings(bindings, rootView, 4, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout and hands them to the superclass.
    private CheckBackgroundBinding(View rootView, DataBindingComponent bindings, Object[] objs) {
        // The casts must match the superclass constructor's parameter order; a wrong slot index
        // fails with ClassCastException when the binding is built.
        super(bindings, rootView, (ImageView) objs[3], (TextView) objs[2], (ConstraintLayout) objs[0], (ImageView) objs[1]);
        this.dirtyFlags = -1L;
        // Clears the tags mapBindings used to locate these views.
        this.name.setTag(null);
        this.root.setTag(null);
        this.badge.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of both masks below, so the first executeBindings writes the name, the
            // content description and the visibility.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object observed, int variableId) {
        return false;
    }

    @Override
    public final void setItem(@Nullable ColorFilterOption colorFilterOption) {
        this.item = colorFilterOption;
        synchronized (this) {
            // Bit 1 marks the item; notifyPropertyChanged(103) uses the same id that setVariable
            // accepts for the item.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override
    public final void setSelected(@Nullable Boolean bool) {
        this.selected = bool;
        synchronized (this) {
            // Bit 2 marks the selection; 20 is the selection's variable id in setVariable.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable RenleRiaViewModel renleRiaViewModel) {
    }

    @Override
    public final void executeBindings() {
        ColorFilterOption colorFilterOption;
        Boolean bool;
        long j;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        colorFilterOption = this.item;
        bool = this.selected;
        // str stays null when neither bit 1 nor bit 8 is set, or when the item is null. That null
        // is written only when mask 9 matches, for example on a full refresh with no item.
        if ((9 & j) == 0 || colorFilterOption == null) {
            str = null;
        } else {
            str = colorFilterOption.getName();
        }
        int i = 0;
        // safeUnbox turns a null Boolean into false, so an unset selection hides the badge.
        // Example: TRUE gives i = 0 (View.VISIBLE); FALSE or null gives 4 (View.INVISIBLE), which
        // keeps the badge's space in the layout.
        if ((10 & j) != 0) {
            boolean booleanValue = ViewDataBinding.safeUnbox(bool);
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
                i = 4;
            }
        }
        if ((9 & j) != 0) {
            TextViewBindingAdapter.setText(this.name, str);
            // setContentDescription exists from API 4, hence the version check; the description
            // repeats the option's name.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.badge.setContentDescription(str);
            }
        }
        if ((j & 10) != 0) {
            this.badge.setVisibility(i);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 103 and 20 route to setItem and setSelected. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        boolean variableSet = true;
        if (103 == variableId) {
            setItem((ColorFilterOption) variable);
        }
        else if (20 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
