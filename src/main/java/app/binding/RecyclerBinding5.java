/*
 * Binds a list layout whose root ConstraintLayout shows or hides with a loading flag and gets a
 * start padding. setLoading stores the flag, sets bit 8 and requests a rebind, while invalidateAll
 * sets bit 16. executeBindings() clears the bits under the lock and applies padding, visibility or
 * both, depending on which bits it took. The RecyclerView from slot 1 goes to the superclass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewBindingsKt;
import app.product5.ProductDetailViewModel2;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Binds the root layout: its spacing, and its visibility from loading. setListener and setItems do
 * nothing.
 */
public final class RecyclerBinding5 extends ListBinding6 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 8 means loading changed and bit 16 means full invalidation; bit 2 is tested but none of
     * this class's setters sets it, and higher bits record branch choices.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public RecyclerBinding5(@NonNull View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private RecyclerBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);

        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Boolean loading = ((ListBinding6) this).mLoading;
        float marginStart;

        // Mask 0x12 matches full invalidation here, so the padding is recomputed on every full
        // rebind.
        if ((flags & 0x12L) != 0L) {
            // no value is bound here, so this always unboxes to false
            boolean noSpacing = ViewDataBinding.safeUnbox((Boolean) null);

            if ((flags & 0x12L) != 0L) {
                flags |= noSpacing ? 0x40L : 0x20L;
            }

            // With noSpacing false, this picks l_spacing, which is applied below as start padding.
            marginStart = rootLayout.getResources().getDimension(
                    noSpacing ? R.dimen.no_space : R.dimen.l_spacing);
        } else {
            marginStart = 0f;
        }

        boolean loadingVisible = false;
        boolean loadingMissing;
        // Mask 0x18 means a loading change or a full invalidation.
        if ((flags & 0x18L) != 0L) {
            loadingMissing = loading == null;

            if ((flags & 0x18L) != 0L) {
                flags |= loadingMissing ? 0x100L : 0x80L;
            }
        } else {
            loadingMissing = false;
        }

        // A null flag leaves loadingVisible false, so the root hides; for example,
        // setLoading(true) sets bit 8 and the next pass shows the root, while setLoading(null)
        // hides it.
        if ((flags & 0x18L) != 0L && !loadingMissing) {
            loadingVisible = loading;
        }

        if ((flags & 0x12L) != 0L) {
            ViewBindingAdapter.setPaddingStart(rootLayout, marginStart);
        }

        if ((flags & 0x18L) != 0L) {
            ViewBindingsKt.animateVisibility(
                    rootLayout,
                    loadingVisible,
                    null,
                    null
            );
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setListener() {
    }

    @Override
    public final void setLoading(Boolean loading) {
        ((ListBinding6) this).mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        // Id 209 is the same id that setVariable accepts.
        notifyPropertyChanged(209);
        requestRebind();
    }

    @Override
    public final void setItems(ProductDetailViewModel2 items) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false without storing anything.
        if (209 == variableId) {
            setLoading((Boolean) variable);
            return true;
        }
        return false;
    }
}
