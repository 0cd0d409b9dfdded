package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorritor.my.catalogue.R;

import app.storeselection2.StoreSelectionViewModel;
import app.viewmodel.BaseViewModel;

public final class ToolbarScreenBinding extends ToolbarListBinding5 {

    public static final h1.v_2.f_2 sIncludes = new h1.v_2.f_2(8);
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] layoutNames = {"view_progressbar", "cell_store_selection_selected_store"};
        // Slot 1 includes view_progressbar into slot 2 and cell_store_selection_selected_store
        // into slot 3; both are held as nested bindings.
        sIncludes.a(1, new int[]{2, 3}, new int[]{R.layout.view_progressbar, R.layout.cell_store_selection_selected_store}, layoutNames);
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expressions take slots 4 to 7 of the eight-slot array.
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.collapsingToolbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    public long mDirtyFlags = -1L;

    public ToolbarScreenBinding(@NonNull View root, h1.f_2 bindingComponent) {
        Object[] bindings = h1.v_2.b0(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        AppBarLayout appBar = (AppBarLayout) bindings[4];
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[5];
        super(bindingComponent, root, (ToggleFlagBinding) bindings[2], (RecyclerView) bindings[7], (DualActionBinding) bindings[3], (Toolbar) bindings[6]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        h1.v_2 headerBinding = headerBar;
        if (headerBinding != null) {
            headerBinding.s = this;
        }
        h1.v_2 footerBinding = footer;
        if (footerBinding != null) {
            footerBinding.s = this;
        }
        root.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public final void C() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StoreSelectionViewModel model = mModel;
        // 0x4: loading flag changed, 0x8: model changed
        long loadingDirty = 0x1cL & dirtyFlags;
        boolean refreshing;
        if (loadingDirty != 0L) {
            h1.n_2 isRefreshing;
            if (model != null) {
                isRefreshing = model.isRefreshing;
            } else {
                isRefreshing = null;
            }
            // Slot 2 matches case 2 in d0, whose changes set bit 4. It is passed even when null,
            // which happens when the model is null.
            k0(2, isRefreshing);
            if (isRefreshing != null) {
                refreshing = isRefreshing.b;
            } else {
                // No model or no counter means not refreshing.
                refreshing = false;
            }
        } else {
            refreshing = false;
        }
        if (loadingDirty != 0L) {
            headerBar.setFlag(refreshing);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // The footer gets the model itself, even when null, only when the model changes or on
            // a full refresh.
            footer.setViewModelItem(model);
        }
        // Both includes run on every pass, after their inputs are set above.
        headerBar.D();
        footer.D();
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either include counts as pending here.
        if (headerBar.X()) {
            return true;
        }
        if (footer.X()) {
            return true;
        }
        return false;
    }

    @Override
    public final void Z() {
        synchronized (this) {
            // 0x10 is in both masks of C, so this rebinds everything; both includes are reset as
            // well.
            mDirtyFlags = 0x10L;
        }
        headerBar.Z();
        footer.Z();
        f0();
    }

    @Override
    public final boolean d0(Object observable, int fieldId, int i) {
        switch (fieldId) {
            case 0:
                return onChangeHeaderBar((ToggleFlagBinding) observable, i);
            case 1:
                return onChangeFooter((DualActionBinding) observable, i);
            case 2:
                return onChangeModelLoadingFlag((BaseViewModel.LoadingCounter) observable, i);
        }
        return false;
    }

    private boolean onChangeHeaderBar(ToggleFlagBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooter(DualActionBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelLoadingFlag(BaseViewModel.LoadingCounter loadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(StoreSelectionViewModel model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 8 is in both masks, so a new model updates the refresh flag and the footer.
            mDirtyFlags |= 8L;
        }
        o(207);
        f0();
    }
}
