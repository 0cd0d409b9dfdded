package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.home.HomeViewModel;

/**
 * Abstract binding with a nested header binding and a container, bound to a home view model
 * through setCategory.
 */
public abstract class CategoryListBinding extends h1.v_2 {
    public static final int sUnused = 0;
    @NonNull
    public final ConstraintLayout mContainer;
    @NonNull
    public final HeaderBinding mHeader;
    public HomeViewModel mCategory;

    public CategoryListBinding(Object obj, View view, HeaderBinding header, ConstraintLayout constraintLayout) {
        super(1, view, obj);
        this.mHeader = header;
        this.mContainer = constraintLayout;
    }

    public abstract void setCategory(HomeViewModel homeViewModel);
}
