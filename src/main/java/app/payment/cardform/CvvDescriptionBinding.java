/*
 * Wraps the inflated security-code explanation view and holds a CvvDescriptionViewModel for code
 * that reads it back through getViewModel. The layout maps no views by id and binds nothing.
 * setViewModel therefore only stores the value, sets the dirty bit and schedules a pass that
 * clears it again. Construction tags the root with the binding and calls invalidateAll, so
 * hasPendingBindings stays true until that first pass.
 */
package app.payment.cardform;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.payment.card.CvvDescriptionViewModel;
import com.dorritor.my.catalogue.R;

/**
 * Binding for lib_payment_fragment_card_cvv_description: the security-code explanation dialog
 */
public class CvvDescriptionBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * Stays null until setViewModel is called. The binding itself never reads it.
     */
    @Nullable
    protected CvvDescriptionViewModel mViewModel;

    public long mDirtyFlags = -1L;

    public CvvDescriptionBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // A count of 1 leaves room only for slot 0, which matches the empty sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private CvvDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static CvvDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.lib_payment_fragment_card_cvv_description, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new CvvDescriptionBinding(view, null);
    }

    @NonNull
    public static CvvDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with no parent, so the returned view is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CvvDescriptionBinding bind(@NonNull View view) {
        return new CvvDescriptionBinding(view, null);
    }

    public void setViewModel(@Nullable CvvDescriptionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Sets the only dirty bit. executeBindings clears it without touching any view.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Nullable
    public CvvDescriptionViewModel getViewModel() {
        return mViewModel;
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
        // Refuses every id, so the view model can only be set through setViewModel.
        return false;
    }
}
