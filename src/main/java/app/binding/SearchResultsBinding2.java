/*
 * Binds a store filter screen to a StoreFilterViewModel3. Three observables on the model drive a
 * progress bar, the colour and clickability of one text, and a result count title. Two click
 * callbacks either reset every filter or emit a search request. The bits of dirtyFlags are 1
 * hasLocation, 2 applyEnabled, 4 selectedDistanceIndex, 8 the model and 16 a full refresh.
 * onFieldChange sets bits 1, 2 and 4 when a registered observable changes, and setViewModel sets
 * bit 8. executeBindings reads and clears the flags, re-registers the observables and writes only
 * the views whose masks match.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import app.catalogue.StoreArea;
import app.catalogue.StoreType;
import app.listener.OnClickCallback;
import app.model.selection.StoreFilterType;
import app.model.selection.StoreFilterViewModel3;
import app.model.selection.StoreListFilterParams;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class SearchResultsBinding2 extends ProductListBinding7 implements OnClickCallback.ClickHandler {
    /**
     * Slots 5 to 9 are found by id; slots 0 to 4 hold the views this binding writes to or tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public final OnClickCallback firstClickListener;
    public long dirtyFlags;
    public final OnClickCallback secondClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.headerView, 5);
        sViewsWithIds.put(com.appsflyer.R.id.title, 6);
        sViewsWithIds.put(R.id.filterSections, 7);
        sViewsWithIds.put(R.id.footerView, 8);
        sViewsWithIds.put(R.id.snackbarView, 9);
    }

    public SearchResultsBinding2(@NonNull View rootView, DataBindingComponent bindings) {
        this(rootView, bindings, ViewDataBinding.mapBindings(bindings, rootView, 10, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout and hands them to the superclass.
    private SearchResultsBinding2(View rootView, DataBindingComponent bindings, Object[] objs) {
        // The casts must match the superclass constructor's parameter order. Slot 7 is the
        // filterSections RecyclerView and slot 9 the snackbarView CoordinatorLayout.
        super(rootView, (Button) objs[2], (ProgressBar) objs[4], (TextView) objs[1], (TextView) objs[3], (ConstraintLayout) objs[8], (ConstraintLayout) objs[5], (ConstraintLayout) objs[0], (CoordinatorLayout) objs[9], (RecyclerView) objs[7], bindings);
        this.dirtyFlags = -1L;
        this.retryButton.setTag(null);
        this.emptyText.setTag(null);
        this.titleText.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // executeBindings attaches id 2 to retryButton and id 1 to emptyText; onClick branches on
        // these ids.
        this.firstClickListener = new OnClickCallback(this, 2);
        this.secondClickListener = new OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every mask used in executeBindings (31, 25, 26, 28 and 16). A full
            // refresh therefore rewrites every view and registers all three observables.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object observed, int variableId) {
        // index is the slot passed to updateRegistration: 0 hasLocation, 1 applyEnabled, 2
        // selectedDistanceIndex. Each maps to its own dirty bit, so a change rewrites only the
        // views that read it.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return false;
                }
                ObservableInt countField = (ObservableInt) observed;
                // Only the whole-object change id 0 counts; returning false tells the framework
                // that no rebind is needed.
                if (variableId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            }
            ObservableBoolean applyField = (ObservableBoolean) observed;
            if (variableId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        ObservableBoolean locationField = (ObservableBoolean) observed;
        if (variableId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setViewModel(@Nullable StoreFilterViewModel3 storeFilterViewModel3) {
        // Setting bit 8 makes masks 25, 26 and 28 all match, so a new model rewrites every bound
        // view and re-registers its observables.
        this.viewModel = storeFilterViewModel3;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int id) {
        // Id 1 resets the filters and id 2 builds search parameters. With a null model, or any
        // other id, a click does nothing.
        if (id != 1) {
            if (id == 2) {
                StoreFilterViewModel3 storeFilterViewModel3 = this.viewModel;
                if ((storeFilterViewModel3 != null ? 1 : 0) != 0) {
                    // Collects the current filter state into one object, with the search text
                    // trimmed (for example "  cafe " becomes "cafe"), and emits it on
                    // filterSearchEvents.
                    StoreListFilterParams params = new StoreListFilterParams(storeFilterViewModel3.trackingPage, kotlin.text.StringsKt.trim(storeFilterViewModel3.searchText).toString(), storeFilterViewModel3.selectedStoreType.get(), storeFilterViewModel3.selectedOpeningStatus.get(), storeFilterViewModel3.selectedStoreFilters, storeFilterViewModel3.selectedServices);
                    storeFilterViewModel3.filterSearchEvents.onNext(params);
                    return;
                }
                return;
            }
            return;
        }
        StoreFilterViewModel3 storeFilterViewModel32 = this.viewModel;
        if ((storeFilterViewModel32 != null ? 1 : 0) != 0) {
            // Resets the selections, the opening status and the store type, and clears both copies
            // of the search text: the plain searchText and the observable searchQuery.
            storeFilterViewModel32.selectedStoreFilters.clear();
            storeFilterViewModel32.selectedServices.clear();
            storeFilterViewModel32.selectedOpeningStatus.set(StoreType.NORMAL);
            storeFilterViewModel32.selectedStoreType.set(StoreArea.Companion.getUNSPECIFIED());
            storeFilterViewModel32.searchText = "";
            storeFilterViewModel32.searchQuery.set("");
            // Emits every StoreFilterType value on storeClickEvents, one after another in enum
            // order.
            for (StoreFilterType storeFilterType : StoreFilterType.values()) {
                storeFilterViewModel32.storeClickEvents.onNext(storeFilterType);
            }
            // Called after the reset so both calls see the cleared state.
            storeFilterViewModel32.updateApplyEnabled();
            storeFilterViewModel32.trackSearch();
        }
    }

    @Override
    public final void executeBindings() {
        int i;
        boolean z;
        boolean z2;
        long j;
        int i2;
        String str;
        StoreFilterViewModel3 storeFilterViewModel3;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        storeFilterViewModel3 = this.viewModel;
        z = false;
        z2 = false;
        i2 = 0;
        str = null;
        // 31 covers all five bits; when none is set, no observable is read and no view is written.
        // Example: with only bit 4 set (the distance changed), only the mask 28 block runs.
        if ((31 & j) != 0) {
            if ((j & 25) != 0) {
                ObservableBoolean observableBoolean3;
                if (storeFilterViewModel3 != null) {
                    observableBoolean3 = storeFilterViewModel3.hasLocation;
                } else {
                    observableBoolean3 = null;
                }
                // Registering slot 0 on every pass replaces the previous observable. A new model's
                // hasLocation is then watched, and the old one's changes stop reaching
                // onFieldChange.
                updateRegistration(0, observableBoolean3);
                if (observableBoolean3 != null) {
                    // A null model or observable leaves z false.
                    z = observableBoolean3.get();
                }
            }
            if ((j & 26) != 0) {
                ObservableBoolean observableBoolean2 = null;
                if (storeFilterViewModel3 != null) {
                    observableBoolean2 = storeFilterViewModel3.applyEnabled;
                }
                updateRegistration(1, observableBoolean2);
                if (observableBoolean2 != null) {
                    z2 = observableBoolean2.get();
                }
                if ((j & 26) != 0) {
                    if (z2) {
                        j |= 64;
                    } else {
                        j |= 32;
                    }
                }
                // Teal when applyEnabled is true, gray otherwise; the colour is resolved through
                // emptyText's resources.
                i2 = ViewDataBinding.getColorFromResource(this.emptyText, z2 ? R.color.secondary_teal : R.color.tertiary_gray_150);
            }
            if ((j & 28) != 0) {
                ObservableInt countField = null;
                if (storeFilterViewModel3 != null) {
                    countField = storeFilterViewModel3.selectedDistanceIndex;
                }
                updateRegistration(2, countField);
                if (countField != null) {
                    // With a null model the count is 0. Example: index 3 formats
                    // text_search_result_store with 3.
                    i = countField.get();
                } else {
                    i = 0;
                }
                str = this.titleText.getResources().getString(R.string.text_search_result_store, Integer.valueOf(i));
            }
        }
        if ((16 & j) != 0) {
            // Set only on a full refresh; the listener reads the current model when clicked, so a
            // new model needs no new listener.
            this.retryButton.setOnClickListener(this.firstClickListener);
        }
        if ((j & 26) != 0) {
            this.emptyText.setTextColor(i2);
            // Attaches the reset listener and makes emptyText clickable only while applyEnabled is
            // true.
            ViewBindingAdapter.setOnClick(this.emptyText, this.secondClickListener, z2);
        }
        if ((j & 28) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
        }
        if ((j & 25) != 0) {
            // The progressBar's visibility is driven by hasLocation.
            ViewBindingsKt.bindVisibility(this.progressBar, z, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 207 is the view model id, the same one setViewModel notifies.
        if (207 == variableId) {
            setViewModel((StoreFilterViewModel3) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
