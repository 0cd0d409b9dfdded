/*
 * Holds two view models for a bottom-sheet layout whose binding has no expressions, so setting
 * them never touches a view or schedules a rebind. The inflate and bind factories go through the
 * data binding library for the dialog_cart_added_bottom_sheet layout. The constructor maps only
 * the root, tags it with this binding and requests one rebind. After that rebind, executeBindings
 * clears the flag and nothing more is pending until invalidateAll runs again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.my.catalogue.R;
import app.product5.RecommendationViewModel;
import app.product5.ProductDetailViewModel2;

/**
 * Binding for dialog_cart_added_bottom_sheet, holding the price and product view models.
 */
public final class DialogCartAddedBottomSheetBinding extends ViewDataBinding {

    /**
     * Empty, so no view in the layout is found by id and mapBindings relies on binding tags alone.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @Nullable
    protected RecommendationViewModel mViewModel;

    @Nullable
    protected ProductDetailViewModel2 mProduct;

    public long mDirtyFlags = -1L;

    public DialogCartAddedBottomSheetBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // One slot: index 0 is the root, the only view kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private DialogCartAddedBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static DialogCartAddedBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogCartAddedBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_cart_added_bottom_sheet, root, attachToRoot, null);
    }

    @NonNull
    public static DialogCartAddedBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for an unattached root with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCartAddedBottomSheetBinding bind(@NonNull View view) {
        // The view must be the root of this layout, whose tag lets the library pick this class.
        return (DialogCartAddedBottomSheetBinding) ViewDataBinding.bind(null, view, R.layout.dialog_cart_added_bottom_sheet);
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expressions: the variables are held for the code that reads them.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the models can only be set through setViewModel and
        // setProduct below.
        return false;
    }

    /**
     * Unlike invalidateAll, this marks nothing dirty, so a new model leaves hasPendingBindings
     * unchanged.
     */
    public void setViewModel(@Nullable RecommendationViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public RecommendationViewModel getViewModel() {
        return mViewModel;
    }

    public void setProduct(@Nullable ProductDetailViewModel2 product) {
        this.mProduct = product;
    }

    @Nullable
    public ProductDetailViewModel2 getProduct() {
        return mProduct;
    }
}
