package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;

import h1.f_2;
import h1.n_2;
import h1.v_2;
import app.binding.adapter.j_2;
import app.message2.MessageDetailViewModel;

/**
 * A recycler whose padding follows the view model's isLoading flag.
 */
public final class RecyclerListBinding7 extends RecyclerBinding6 {

    /**
     * Dirty bits: 1 for a field-0 change, 2 for items replaced, and 4 for a full pass from Z().
     */
    public long dirtyFlags = -1;

    public RecyclerListBinding7(@NonNull View root, f_2 component) {
        super(component, root, (RecyclerView) v_2.b0(component, root, 1, null, null)[0]);

        recyclerView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // invalidate all
        Z();
    }

    @Override
    public final boolean d0(Object observable, int field, int state) {

        switch (field) {
            case 0: {

                n_2 observableBoolean = (n_2) observable;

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

        items = viewModel;

        synchronized(this) {
            dirtyFlags = (dirtyFlags | 2);
        }

        o(207);

        f0();
    }

    @Override
    public final void Z() {

        synchronized(this) {
            dirtyFlags = 4;
        }

        f0();
    }

    @Override
    public final boolean X() {

        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void C() {

        long dirty = 0;

        float padding = 0.0F;

        int marginRes = 0;

        synchronized(this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        MessageDetailViewModel mItemsViewModel = items;

        // Mask 7 covers all three bits, so any change recomputes the padding.
        if ((dirty & 7) != 0) {

            n_2 isLoading = null;

            if (mItemsViewModel != null) {

                isLoading = mItemsViewModel.isLoading;
            }

            boolean loading = false;

            k0(0, isLoading);

            // A null view model or a null flag counts as not loading.
            if (isLoading != null) {

                loading = isLoading.b;
            }

            if ((dirty & 7) != 0) {

                dirty |= loading ? 16 : 8;
            }

            // Loading picks m_spacing and anything else picks no_space. getDimension returns that
            // size in pixels as a float.
            if (loading) {

                marginRes = R.dimen.m_spacing;
            } else {

                marginRes = R.dimen.no_space;
            }

            padding = recyclerView.getResources().getDimension(marginRes);
        }

        if ((dirty & 7) != 0) {

            j_2.c(recyclerView, padding);
        }
    }
}
