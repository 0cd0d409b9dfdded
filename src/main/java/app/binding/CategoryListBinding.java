/*
 * Abstract data binding for a layout made of a ConstraintLayout container and a nested header
 * binding. A subclass implements setCategory to bind a HomeViewModel, which is kept in mCategory.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.home.HomeViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryListBinding extends ViewDataBinding {
    public static final int sUnused = 0;
    @NonNull
    public final ConstraintLayout mContainer;
    @NonNull
    public final HeaderBinding mHeader;
    public HomeViewModel mCategory;

    public CategoryListBinding(Object obj, View view, HeaderBinding header, ConstraintLayout constraintLayout) {
        // Reserves one observable local field slot that a subclass can register.
        super(obj, view, 1);
        this.mHeader = header;
        this.mContainer = constraintLayout;
    }

    public abstract void setCategory(HomeViewModel homeViewModel);
}
