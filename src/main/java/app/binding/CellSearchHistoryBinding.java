/*
 * Shows one search-history word in a row, and when a view model is set, a tap on the row emits
 * that word on the model's history-click subject. Each setter stores its value, sets a dirty bit
 * and requests a rebind. executeBindings does not check which bit was set: on every pass it redoes
 * both the text and the click listener.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import search.suggest.SuggestViewModel;
import em.SearchQuery;
import com.dorritor.my.catalogue.R;

/**
 * Binding for cell_search_history, typed as the StoreItemBinding its cell casts to.
 */
public final class CellSearchHistoryBinding extends StoreItemBinding {

    public long mDirtyFlags = -1L;

    public CellSearchHistoryBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: the root and three tagged child views. Slot 0 is used only to clear its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private CellSearchHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], bindingComponent);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Queues the first pass, which leaves the title empty and the row unclickable until the
        // store and the model are set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The row shows the searched word; a tap searches it again.
        final String word = mStore != null ? mStore.getQuery() : null;
        title.setText(word);
        final SuggestViewModel model = mAddress;
        // The listener captures the word and the model as they are at this pass, so a later
        // setStore or setAddress takes effect only through its rebind. If either is null, the
        // listener is set to null and clicks are cleared.
        getRoot().setOnClickListener(model == null || word == null ? null : v -> model.getHistoryClickSubject().onNext(word));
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
            // Any non-zero value makes hasPendingBindings true, and the next pass clears it
            // whichever bit was set.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Nothing observable is registered, so field changes never dirty this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setStore(@Nullable SearchQuery value) {
        this.mStore = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean value) {
        this.mSelected = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setAddress(@Nullable SuggestViewModel value) {
        this.mAddress = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }
}
