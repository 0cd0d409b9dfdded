/*
 * Binds the progress overlay: one progress bar found by id and a nullable loading flag that
 * decides whether the whole root is shown. setLoading stores the flag, sets dirty bit 1 and
 * schedules a pass. The pass reads and clears the bits in one locked step and then, if any were
 * set, makes the root visible or gone.
 */
package app.payment.cardform;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorritor.my.catalogue.R;

/**
 * Binding for lib_payment_view_progressbar: the progress overlay included by the payment forms
 */
public class LibPaymentViewProgressbarBinding extends ViewDataBinding {

    /**
     * The progress bar goes to slot 1; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
    }

    @NonNull
    public final ProgressBar progressBar;

    @Nullable
    protected Boolean mLoading;

    public long mDirtyFlags = -1L;

    public LibPaymentViewProgressbarBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots: the root and the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LibPaymentViewProgressbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The binding never changes the bar itself; visibility is applied to the root that
        // contains it.
        this.progressBar = (ProgressBar) bindings[1];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static LibPaymentViewProgressbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.lib_payment_view_progressbar, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new LibPaymentViewProgressbarBinding(view, null);
    }

    @NonNull
    public static LibPaymentViewProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibPaymentViewProgressbarBinding bind(@NonNull View view) {
        return new LibPaymentViewProgressbarBinding(view, null);
    }

    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing together means a setLoading that arrives during the pass sets
            // the bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A pass with nothing dirty leaves visibility alone; otherwise null counts as false, so
        // setLoading(null) hides the root just as setLoading(false) does.
        if (dirtyFlags == 0L) {
            return;
        }
        // The overlay shows only while loading is true.
        getRoot().setVisibility(mLoading != null && mLoading ? View.VISIBLE : View.GONE);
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
            // Sets dirty bit 1, the same bit setLoading uses, so the next pass reapplies the
            // current flag.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed; only setLoading or invalidateAll trigger a pass.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id; use setLoading.
        return false;
    }
}
