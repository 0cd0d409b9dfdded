/*
 * Binds a scrolling product list screen: an app bar, collapsing toolbar, toolbar and RecyclerView
 * found by id, plus a progress-bar include and a store-list-product include inside a
 * ConstraintLayout. Three setters store a title, a section model and a list model, each setting
 * its own dirty bit. executeBindings pushes the title and section into the product include, reads
 * the list model's loading ObservableBoolean into the progress include, then runs both includes.
 * Changes inside either include, or to the loading flag, arrive through onFieldChange and set bits
 * too.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorritor.my.catalogue.R;

import product.detail.ProductDetailViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import app.product5.ProductDetailViewModel2;
import app.model.selection.StoreInventoryViewModel;
import app.viewmodel.BaseViewModel;

public final class ProductListBinding9 extends ToolbarListBinding4 {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        // Eight slots: the root scroll view in 0, the ConstraintLayout in 1, the includes in 2 and
        // 3, and the four id-mapped views in 4 to 7.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"view_progressbar", "view_store_list_product"}, new int[]{2, 3}, new int[]{R.layout.view_progressbar, R.layout.view_store_list_product});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 4);
        sparseIntArray.put(R.id.collapsingToolbar, 5);
        sparseIntArray.put(R.id.toolbar, 6);
        sparseIntArray.put(R.id.recycler_view, 7);
    }

    public ProductListBinding9(@NonNull View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewIdIndex));
    }

    private ProductListBinding9(@NonNull View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The includes arrive as a ToggleFlagBinding from slot 2 (view_progressbar) and a
        // ProductInfoBinding7 from slot 3 (view_store_list_product).
        super(bindingComponent, view, (AppBarLayout) bindings[4], (ProductInfoBinding7) bindings[3], (ToggleFlagBinding) bindings[2], (RecyclerView) bindings[7], (NestedScrollView) bindings[0], (Toolbar) bindings[6]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[5];
        this.dirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.headerView;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.footerView;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.scrollView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Dirty bits: 1 product include changed, 2 progress include changed, 4 loading flag
        // changed, 8 title, 16 section model, 32 list model, 128 full invalidation.
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.titleText;
        ProductDetailViewModel productDetailViewModel = this.sectionModel;
        BaseViewModel baseViewModel = this.listModel;
        // 136 is 128|8, so the title is pushed on a full invalidation or after setTitleText.
        long titleDirty = dirty & 136;
        boolean loading = false;
        // 144 is 128|16 and 164 is 128|32|4, so loading is read again when the list model is
        // replaced or its flag fires. For example, a flag change alone gives dirty 4: 4 & 164 is
        // nonzero while 4 & 136 and 4 & 144 are 0, so only setFlag runs.
        long sectionDirty = dirty & 144;
        long loadingDirty = dirty & 164;
        if (loadingDirty != 0) {
            // With no list model the observable is null, the registration in slot 2 is dropped and
            // loading stays false.
            ObservableBoolean observableBoolean = baseViewModel != null ? baseViewModel.loading : null;
            // Registering slot 2 makes later changes to this ObservableBoolean call onFieldChange
            // with localFieldId 2.
            updateRegistration(2, observableBoolean);
            if (observableBoolean != null) {
                loading = observableBoolean.get();
            }
        }
        if (sectionDirty != 0) {
            this.headerView.setSizeGuide(productDetailViewModel);
        }
        if (titleDirty != 0) {
            this.headerView.setTitle(str);
        }
        if (loadingDirty != 0) {
            this.footerView.setFlag(loading);
        }
        // Called after the values are pushed so both includes apply them in this pass.
        executeBindingsOn(this.footerView);
        executeBindingsOn(this.headerView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in either include counts as pending here.
        if (this.footerView.hasPendingBindings() || this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        // Both includes are invalidated as well, so a full refresh reaches their views.
        this.footerView.invalidateAll();
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the product include, slot 1 the progress include and slot 2 the loading flag.
        // Each sets its own bit (1, 2 or 4) and only when fieldId is 0, meaning the whole object
        // changed; any other slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                BaseViewModel.LoadingCounter loadingCounter = (BaseViewModel.LoadingCounter) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        changed = true;
                    }
                }
                return changed;
            }
            ToggleFlagBinding toggleFlag = (ToggleFlagBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        ProductInfoBinding7 productInfo = (ProductInfoBinding7) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setTitleText(String str) {
        this.titleText = str;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // Notifies under 67, the id setVariable maps to this setter; ids 185 and 186 pair with the
        // setters below in the same way.
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public void setSectionModel(ProductDetailViewModel productDetailViewModel) {
        this.sectionModel = productDetailViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(185);
        requestRebind();
    }

    @Override
    public void setListModel(StoreInventoryViewModel storeInventoryViewModel) {
        this.listModel = storeInventoryViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(186);
        requestRebind();
    }

    @Override
    public void setItemModel(ProductDetailViewModel2 productDetailViewModel2) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 67, 185 and 186 return false; for a matched id, a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (67 == variableId) {
            setTitleText((String) variable);
        }
        else if (185 == variableId) {
            setSectionModel((ProductDetailViewModel) variable);
        }
        else if (186 == variableId) {
            setListModel((StoreInventoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
