/*
 * Concrete binding for a product card with an image, a title, chip images, a favorite check box,
 * two flags and a price view. The constructor maps nine views, registers the binding on the root,
 * creates two click handlers and calls invalidateAll, which sets bit 8 and schedules a rebind.
 * onFieldChange routes changes of observed field 0, an ObservableBoolean, to onFieldsetupinstock,
 * which sets bit 0x1. executeBindings then applies fixed values to the chips, favorite box and
 * price view and attaches the click handlers, with each step gated by its own mask.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listener.ClickHandler;
import com.dorritor.ja.catalogue.view.widget.ChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * Concrete product card binding. executeBindings() applies pending changes, choosing them by the bits of
 * dirtyFlags.
 */
public final class ProductCardBinding21 extends ProductCardBinding20 implements ClickHandler.Listener {

    /**
     * The content container is found by id rather than by binding tag, so it is mapped to slot 8
     * of the view array.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.product_content_container, 8);
    }

    /**
     * This starts with every bit set, and the constructor's call to invalidateAll() then narrows it to 8.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout container;

    public final ClickHandler cartClickListener;

    public final ClickHandler detailClickListener;

    public ProductCardBinding21(@NonNull View root, DataBindingComponent component) {
        // Nine slots: 0 container, 1 image, 2 favorite box, 3 chips, 4 title, 5 and 7 the flags, 6
        // the price view, and 8 the content container.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, VIEW_ID_MAP));
    }

    private ProductCardBinding21(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ChipImagesView) bindings[3], (FavoriteCheckBox) bindings[2], (FlagView) bindings[7], (FlagView) bindings[5], (PriceView) bindings[6], (ImageView) bindings[1], (TextView) bindings[4]);
        this.chipImages.setTag(null);
        this.favoriteCheckBox.setTag(null);
        this.firstFlag.setTag(null);
        this.secondFlag.setTag(null);
        // The root container is kept in a field of this class rather than passed to the
        // superclass.
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.priceView.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // onClick receives the action numbers 2 and 1, which tell the two listeners apart.
        this.cartClickListener = new ClickHandler(this, 2);
        this.detailClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // 0xe covers bits 2, 4 and 8, so bit 0x1 from a field change on its own leaves the price
        // view alone.
        long priceFlags = dirtyFlags & 0xeL;
        // Passing null to updateRegistration drops the observer on local field 0. With 0xd this
        // happens on a full rebind, or on the pass after a field change sets bit 0x1.
        if ((dirtyFlags & 0xfL) != 0L && (dirtyFlags & 0xdL) != 0L) {
            updateRegistration(0, (androidx.databinding.Observable) null);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            // 0xc covers bits 4 and 8. Example: flags 8 after invalidateAll give 8 & 0xc = 8, so
            // the chips are rebound, while flags 1 give 0 and they are not.
            ChipImagesView.bind(this.chipImages, null, Boolean.TRUE, 3);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // 0xd covers bits 1, 4 and 8, so both a field change and a full rebind uncheck the
            // favorite box.
            CompoundButtonBindingAdapter.setChecked(this.favoriteCheckBox, false);
        }
        // Only invalidateAll() sets bit 8, so the click listeners are attached on full rebinds only.
        if ((dirtyFlags & 8L) != 0L) {
            // The favorite box gets the handler with action 2 and the container the handler with
            // action 1.
            this.favoriteCheckBox.setOnClickListener(this.cartClickListener);

            this.container.setOnClickListener(this.detailClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            // 0xa covers bits 2 and 8, so a field change on its own does not rebind the favorite
            // state.
            FavoriteCheckBox.bindFavorite(this.favoriteCheckBox, false);
        }
        if (priceFlags != 0L) {
            // Example: flags 1 from a field change give 1 & 0xe = 0, so this is skipped, while
            // flags 8 give 8 and the price view is reset to empty values.
            PriceView.bindPrice(this.priceView, null, null, false, Boolean.FALSE, null, null, false, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This reads under the same lock that executeBindings() and onFieldsetupinstock use.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 8, dropping bit 0x1 from a pending field change, but every step it gates
            // still runs because each of those masks also includes bit 8.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 is handled; any other id returns false and causes no rebind.
                return onFieldsetupinstock((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onFieldsetupinstock(ObservableBoolean object, int fieldId) {
        // Field id 0 means the whole observable changed, which is what an ObservableBoolean
        // reports when it is set; other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            // Returning true tells the library that the binding is now dirty, so it schedules a
            // rebind.
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View button, int action) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Always false, so every variable id is rejected.
        return variableSet;
    }
}
