/*
 * Binds a search-not-found block that offers category, store and purchase-history searches to a
 * ProductListViewModel2 and a selected flag. dirtyFlags uses bit 1 for the observed
 * purchaseHistoryVisible value, bit 2 for a new view model, bit 4 for selected and bit 8 for a
 * full rebind. executeBindings shows or hides the purchase-history views and the root, and
 * attaches three click listeners on a full rebind. onClick then pushes a shared holder value onto
 * the matching view model event stream and records a tracking event.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import app.config.SharedHolder;
import app.listener.OnClick;
import app.search3.ProductListViewModel2;

public final class SearchNotFoundBinding extends ItemBinding implements OnClick.ClickHandler {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Ids 3, 1 and 2; onClick uses the id to choose the event stream.
     */
    public final OnClick purchaseHistoryClickListener, categoryClickListener, storeClickListener;
    // Bit mask of the bindings that still have to be evaluated
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Labels, borders and icons without expressions take slots 6 to 11; slots 0 to 5 are the
        // bound views.
        VIEWS_WITH_IDS.put(R.id.search_by_other_methods, 6);
        VIEWS_WITH_IDS.put(R.id.border_1, 7);
        VIEWS_WITH_IDS.put(R.id.product_search_icon, 8);
        VIEWS_WITH_IDS.put(R.id.border_2, 9);
        VIEWS_WITH_IDS.put(R.id.store_icon, 10);
        VIEWS_WITH_IDS.put(R.id.border_4, 11);
    }

    public SearchNotFoundBinding(@NonNull View view, DataBindingComponent component) {
        // There are no includes, so mapBindings fills 12 slots using only the id table.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, VIEWS_WITH_IDS));
    }

    private SearchNotFoundBinding(DataBindingComponent component, View view, Object[] objects) {
        // Slots 3, 4, 1, 5 and 2 become the divider, icon, title, price and subtitle views in the
        // superclass.
        super(component, view, (View) objects[3], (ImageView) objects[4], (TextView) objects[1], (TextView) objects[5], (TextView) objects[2]);
        // All bits are set, but invalidateAll at the end replaces them with bit 8.
        this.dirtyFlags = -1;
        View border1 = (View) objects[7];
        View border2 = (View) objects[9];
        View border4 = (View) objects[11];
        ImageView productSearchIcon = (ImageView) objects[8];
        TextView searchByOtherMethods = (TextView) objects[6];
        ImageView storeIcon = (ImageView) objects[10];
        this.divider.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.purchaseHistoryClickListener = new OnClick(this, 3);
        this.categoryClickListener = new OnClick(this, 1);
        this.storeClickListener = new OnClick(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the purchaseHistoryVisible observable registered in executeBindings; other
        // ids are ignored.
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean visible = (ObservableBoolean) object;
        // A change to the flag sets bit 1, and returning true requests a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ProductListViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 146 is the id that setVariable routes to this setter.
        notifyPropertyChanged(146);
        requestRebind();
    }

    @Override
    public final void setSelected(boolean z) {
        this.selected = z;
        synchronized (this) {
            // Bit 4 feeds only the root visibility, through mask 0xc.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductListViewModel2 viewModel = this.viewModel;
        boolean z = this.selected;
        // 0xb is bits 1, 2 and 8, so a flag change, a new view model or a full rebind re-reads
        // purchaseHistoryVisible. A change to selected alone (bit 4) skips this step.
        long j3 = j & 0xbL;
        if (j3 != 0) {
            ObservableBoolean purchaseHistoryVisible = null;
            if (viewModel != null) {
                purchaseHistoryVisible = viewModel.purchaseHistoryVisible;
            }
            // The listener follows the current view model's observable. With no view model, z2
            // stays false.
            updateRegistration(0, purchaseHistoryVisible);
            if (purchaseHistoryVisible != null) {
                z2 = purchaseHistoryVisible.get();
            } else {
                z2 = false;
            }
        } else {
            z2 = false;
        }
        // 0xc is bits 4 and 8. For example, after only setSelected(false), j is 4, so j3 is 0 and
        // j4 is 4: only the root's visibility is updated, with false.
        long j4 = j & 0xcL;
        if (j3 != 0) {
            // The divider, icon and subtitle share one flag, so the purchase-history entry appears
            // or disappears as a unit.
            ViewBindingsKt.visible(this.divider, z2, null, null);
            ViewBindingsKt.visible(this.icon, z2, null, null);
            ViewBindingsKt.visible(this.subtitleText, z2, null, null);
        }
        if (j4 != 0) {
            ViewBindingsKt.visible(this.rootLayout, z, null, null);
        }
        // Listeners are attached once per full rebind. The title goes to id 1 (category), the
        // subtitle to id 3 (purchase history) and the price text to id 2 (store).
        if ((j & 8) != 0) {
            this.titleText.setOnClickListener(this.categoryClickListener);
            this.subtitleText.setOnClickListener(this.purchaseHistoryClickListener);
            this.priceText.setOnClickListener(this.storeClickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of both masks and of the listener check, so the next pass updates
            // everything.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void onClick(View view, int viewId) {
        // Each branch emits SharedHolder.INSTANCE on its event stream and then records the click
        // through trackSearchNotFound with an event name and a label. Without a view model, the
        // click is dropped.
        if (viewId == 1) {
            ProductListViewModel2 viewModel = this.viewModel;
            if ((viewModel != null) ? true : false) {
                viewModel.categoryEvent.onNext(SharedHolder.INSTANCE);
                viewModel.trackSearchNotFound("click_searchnotfound_category", "category");
            }
        } else if (viewId == 2) {
            ProductListViewModel2 viewModel = this.viewModel;
            if ((viewModel != null) ? true : false) {
                viewModel.storeSearchEvent.onNext(SharedHolder.INSTANCE);
                viewModel.trackSearchNotFound("click_searchnotfound_seachstore", "seachstore");
            }
        } else if (viewId == 3) {
            ProductListViewModel2 viewModel = this.viewModel;
            if ((viewModel != null) ? true : false) {
                viewModel.purchaseHistoryEvent.onNext(SharedHolder.INSTANCE);
                viewModel.trackSearchNotFound("click_searchnotfound_purchasehistory", "purchasehistory");
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (146 == variableId) {
            setViewModel((ProductListViewModel2) variable);
        }
        else if (163 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
