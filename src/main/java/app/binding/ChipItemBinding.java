/*
 * Binds a product chip layout of nine views. The constructor maps the inflated tree into slots,
 * hands the widgets to the base binding, creates two click handlers and schedules a first full
 * bind. Pending work lives in mDirtyFlags: invalidateAll resets it to 16, and onFieldChange ORs in
 * 1 when observed field 0 changes. executeBindings takes and clears the flags under the object
 * lock, then applies only the branches whose masks match. On a full bind the handlers go onto the
 * favorite checkbox and the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorritor.ja.catalogue.view.widget.ChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import app.listener.OnClickListener;

public final class ChipItemBinding extends ProductItemBaseBinding implements OnClickListener.Listener {
    public final OnClickListener firstClickHandler;
    public final OnClickListener secondClickHandler;
    /**
     * Bit set of pending work, which executeBindings reads and zeroes. The -1 initializer is
     * replaced by 16 when invalidateAll runs at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout root;

    public ChipItemBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree and returns nine entries, indexed by the binding index
        // of each tagged view; slot 0 is the root ConstraintLayout.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, null));
    }

    private ChipItemBinding(@NonNull View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts fix which slot feeds which base-class widget, e.g. slot 4 becomes the chip
        // images view and slot 3 the favorite checkbox. Any change to the layout's tagged views
        // means changing these indices together.
        super(bindingComponent, view, (ChipImagesView) bindings[4], (FavoriteCheckBox) bindings[3], (FlagView) bindings[8], (FlagView) bindings[6], (PriceView) bindings[7], (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[1]);
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.chipImages.setTag(null);
        this.favoriteCheckBox.setTag(null);
        this.flagView.setTag(null);
        this.secondaryFlagView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.priceView.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Storing the binding under R.id.dataBinding lets the data-binding library find this
        // instance from the root view.
        view.setTag(R.id.dataBinding, this);
        this.firstClickHandler = new OnClickListener(this, 2);
        this.secondClickHandler = new OnClickListener(this, 1);
        // Runs last so that every widget field is assigned before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // The flags are read and cleared in one locked step, so bits another thread ORs in during
        // the bind stay pending for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Every mask below includes 16, so a full invalidation runs every branch; e.g. j = 16
        // gives 16 & 22 = 16, and the price is bound. A field-0 change alone (j = 1) passes only
        // masks 23 and 21, which re-register field 0 and reapply the checked state.
        long priceFlags = j & 22;
        if ((j & 23) != 0 && (j & 21) != 0) {
            updateRegistration(0, (androidx.databinding.Observable) null);
        }
        long textFlags = j & 24;
        String str;
        if (textFlags != 0) {
            str = String.valueOf((Object) null);
        } else {
            str = null;
        }
        if ((j & 20) != 0) {
            ChipImagesView.bind(this.chipImages, null, null, null);
        }
        if ((j & 21) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.favoriteCheckBox, false);
        }
        // Listeners are attached only on a full bind, because the handler objects are final and
        // never change.
        if ((j & 16) != 0) {
            this.favoriteCheckBox.setOnClickListener(this.firstClickHandler);
            this.root.setOnClickListener(this.secondClickHandler);
        }
        if ((j & 18) != 0) {
            FavoriteCheckBox.bindFavorite(this.favoriteCheckBox, false);
            this.subtitleView.setIncludeFontPadding(false);
        }
        if (priceFlags != 0) {
            PriceView.bindPrice(this.priceView, null, null, false, Boolean.FALSE, null, null, false, false);
        }
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any dirty bit remains set.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier partial bits collapse into the full-bind bit
            // 16, which every branch of executeBindings tests.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        // Only local field 0 is observed; any other index reports no change.
        if (i != 0) {
            return false;
        }
        ObservableBoolean observableBoolean = (ObservableBoolean) obj;
        // Only property id 0 on that field marks bit 1. The return value tells the framework
        // whether a rebind is needed.
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call reports false.
        boolean variableSet = false;
        return variableSet;
    }
}
