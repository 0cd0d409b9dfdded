/*
 * Holds a toolbar, a RecyclerView and an included ToggleFlagBinding for a list screen, with two
 * model variables that a generated subclass binds.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon2.CouponViewModel2;
import app.home.HomeViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerToolbarBinding4 extends ViewDataBinding {
    public static final int BINDING_VERSION = 0;

    public CouponViewModel2 viewModel;

    @NonNull
    public final ToggleFlagBinding progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    public RecyclerToolbarBinding4(Object component, View root, ToggleFlagBinding progressBar, RecyclerView list, Toolbar toolbar) {
        // 3 observable fields may be registered for change tracking.
        super(component, root, 3);
        this.progressBar = progressBar;
        this.recyclerView = list;
        this.toolbar = toolbar;
    }

    public abstract void setSectionModel(@Nullable HomeViewModel homeViewModel);

    public abstract void setViewModel(@Nullable CouponViewModel2 couponViewModel2);
}
