/*
 * Sets a RecyclerView's top padding from a MessageDetailViewModel's loading flag: m_spacing while
 * loading, no_space otherwise. setItems stores the view model and sets bit 2, changes to the
 * watched isLoading flag arrive as field 0 and set bit 1, and invalidateAll sets bit 4. Any of
 * these makes executeBindings read the flag again, register it again and reapply the padding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.message2.MessageDetailViewModel;

public final class RecyclerListBinding7 extends RecyclerBinding6 {

    /**
     * Dirty bits: 1 for a field-0 change, 2 for items replaced, and 4 for a full pass from invalidateAll().
     */
    public long dirtyFlags = -1;

    public RecyclerListBinding7(@NonNull View root, DataBindingComponent component) {
        // The RecyclerView is the only mapped view, in slot 0.
        super(component, root, (RecyclerView) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);

        recyclerView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // invalidate all
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int field, Object observable, int state) {

        switch (field) {
            case 0: {

                ObservableBoolean observableBoolean = (ObservableBoolean) observable;

                // Only state 0 sets bit 1; other states return false without asking for a rebind.
                if (state == 0) {

                    synchronized(this) {
                        dirtyFlags = (dirtyFlags | 1);
                    }

                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final void setItems(MessageDetailViewModel viewModel) {

        mItems = viewModel;

        synchronized(this) {
            dirtyFlags = (dirtyFlags | 2);
        }

        // 207 is the id that setVariable routes to setItems.
        notifyPropertyChanged(207);

        requestRebind();
    }

    @Override
    public final void invalidateAll() {

        synchronized(this) {
            // Bit 4 falls inside mask 7, so a full pass recomputes the padding even when no view
            // model is set.
            dirtyFlags = 4;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {

        long dirty = 0;

        float padding = 0.0F;

        int marginRes = 0;

        synchronized(this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        MessageDetailViewModel mItemsViewModel = mItems;

        if ((dirty & 7) != 0) {

            ObservableBoolean isLoading = null;

            if (mItemsViewModel != null) {

                isLoading = mItemsViewModel.isLoading;
            }

            boolean loading = false;

            // Registering on slot 0 moves the listener to the current view model's flag; with no
            // view model, null is registered and the old listener is dropped.
            updateRegistration(0, isLoading);

            if (isLoading != null) {

                loading = isLoading.get();
            }

            if ((dirty & 7) != 0) {

                // Bits 8 and 16 are added only to the local copy, and mask 7 never includes them.
                dirty |= loading ? 16 : 8;
            }

            // Example: isLoading.get() returns true, so m_spacing is used. A missing view model
            // leaves loading false, so no_space is used.
            if (loading) {

                marginRes = R.dimen.m_spacing;
            } else {

                marginRes = R.dimen.no_space;
            }

            // getDimension returns the dimension as a pixel value for the current display metrics.
            padding = recyclerView.getResources().getDimension(marginRes);
        }

        if ((dirty & 7) != 0) {

            ViewBindingAdapter.setPaddingTop(recyclerView, padding);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (207 == variableId) {
            setItems((MessageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
