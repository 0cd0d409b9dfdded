/*
 * Wires a single-filter screen's views into ProgressRecyclerBinding and keeps titleText in step
 * with the filter type. Each setter stores its variable, sets its dirty bit under the lock and
 * requests a rebind. executeBindings then takes and clears the bits in one step and updates the
 * title only when the uiState bit or the full-rebind bit is among them. The id table and
 * mapBindings fill the view slots once, in the constructor, before invalidateAll schedules the
 * first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.model.review.FilterType;
import app.product.viewmodel.RenleRiaViewModel;
import com.dorritor.my.catalogue.R;

/**
 * Binding for fragment_style_hint_single_filter, the ProgressRecyclerBinding that FilterFragment
 * inflates: finds the views by id, keeps viewModel and uiState, and shows the filter's title in
 * titleText. Bits: 1 viewModel, 2 uiState, 4 full rebind.
 */
public final class FragmentRenleRiaSingleFilterBinding extends ProgressRecyclerBinding {

    /**
     * Maps each view id to its slot in the bindings array; slots 0, 1 and 7 are not in this table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.errorText, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.list, 6);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with the
     * full-rebind bit 4; every read and write takes the lock on this binding.
     */
    public long mDirtyFlags = -1L;

    public FragmentRenleRiaSingleFilterBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots: 0 is the root, and 2 to 6 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentRenleRiaSingleFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[3],
                (TextView) bindings[4], (ProgressBar) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Lets the data binding library find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable RenleRiaViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 211 changed, the same id that setVariable
        // routes here.
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    public void setUiState(@Nullable FilterType uiState) {
        this.mUiState = uiState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Worked case: setViewModel alone leaves flags 1, and 1 & 0x6 is 0, so the title is not
        // touched; setUiState leaves 2, and 2 & 0x6 is 2, so it is rewritten.
        FilterType uiState = this.mUiState;
        // The title follows the filter type; without one the title is empty.
        if ((dirtyFlags & 0x6L) != 0L) {
            String title = uiState != null ? titleText.getResources().getString(uiState.getTitleResId()) : null;
            titleText.setText(title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 211 is handled; uiState is set through setUiState alone, and any other id
        // returns false.
        if (211 == variableId) {
            setViewModel((RenleRiaViewModel) variable);
            return true;
        }
        return false;
    }
}
