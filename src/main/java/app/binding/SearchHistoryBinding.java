/*
 * Binds a search history screen to a suggestion view model (sort) and a home view model (filter),
 * and includes a header binding. The sort model's loading and banner-visible flags are observed
 * and animate the progress bar and the result label. Clicks on the empty text and on the clear
 * button push into two of the sort model's subjects. The list's scroll callback passes the page
 * position to filter.selectPage. invalidateAll, hasPendingBindings and executeBindings each also
 * act on the included header, so it is marked, queried and bound together with this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewBindingsKt;
import app.config.SharedHolder;
import app.home.HomeViewModel;
import app.listener.OnClickListener;
import app.listener.ScrollCallback;
import search.suggest.SuggestViewModel;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public final class SearchHistoryBinding extends ListWithLoadingBinding implements OnClickListener.Listener, ScrollCallback.Listener {

    /**
     * Include info for an eight-slot view array.
     */
    public static final ViewDataBinding.IncludedLayouts SEARCH_INCLUDES =
            new ViewDataBinding.IncludedLayouts(8);

    public static final SparseIntArray SEARCH_VIEW_IDS = new SparseIntArray();

    static {
        // The root, slot 0, includes view_search_history_header, and that layout's binding fills
        // slot 6, which is then held as searchTabs.
        SEARCH_INCLUDES.setIncludes(0, new String[]{"view_search_history_header"}, new int[]{6},
                          new int[]{R.layout.view_search_history_header});
    }

    static {
        // trending_words_list fills slot 7; slots 1 to 5 come from the layout's tags.
        SEARCH_VIEW_IDS.put(R.id.trending_words_list, 7);
    }

    /**
     * Bits: 1 header changed, 2 bannerSearchVisible, 4 loading, 16 sort set, 32 filter set, 64
     * full invalidate.
     */
    public long dirtyFlags = -1L;
    public final OnClickListener clickListenerTwo;
    public final ScrollCallback searchListener;
    public final OnClickListener clickListenerOne;
    // The tagged views, under the names the bindings below use.
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    private final ProgressBar searchProgress;
    @NonNull
    private final ImageActionBinding3 searchTabs;
    @NonNull
    private final TextView tvClearSearch;
    @NonNull
    private final TextView tvLabelResult;

    public SearchHistoryBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, SEARCH_INCLUDES, SEARCH_VIEW_IDS));
    }

    // Receives the layout's views, mapped once by the public constructor.
    private SearchHistoryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
              (TextView) bindings[2],
              (RecyclerView) bindings[5],
              (ConstraintLayout) bindings[0],
              (ProgressBar) bindings[1],
              (ImageActionBinding3) bindings[6],
              (TextView) bindings[3],
              (TextView) bindings[4],
              (RecyclerView) bindings[7]);
        // Re-reads the same slots passed to the superclass, so these fields and the inherited ones
        // name the same views.
        this.root = (ConstraintLayout) bindings[0];
        this.searchProgress = (ProgressBar) bindings[1];
        this.searchTabs = (ImageActionBinding3) bindings[6];
        this.tvClearSearch = (TextView) bindings[3];
        this.tvLabelResult = (TextView) bindings[4];
        this.emptyText.setTag(null);
        this.recycler.setTag(null);
        this.root.setTag(null);
        this.searchProgress.setTag(null);
        ViewDataBinding searchTabs = this.searchTabs;
        if (searchTabs != null) {
            // Link the included header binding to this one.
            setContainedBinding(searchTabs);
        }
        this.tvClearSearch.setTag(null);
        this.tvLabelResult.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Case numbers: 1 is the emptyText click, 2 is the tvClearSearch click, and 3 is the
        // scroll callback handled in onScroll.
        this.clickListenerTwo = new OnClickListener(this, 2);
        this.searchListener = new ScrollCallback(this, 3);
        this.clickListenerOne = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 drives every mask in executeBindings, and the header is invalidated too so
            // that both rebind.
            dirtyFlags = 64L;
        }
        this.searchTabs.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in the included header also counts as pending here.
        if (this.searchTabs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setSort(SuggestViewModel sort) {
        this.sort = sort;
        synchronized (this) {
            // Bit 16 falls in the 0x52 and 0x54 masks, so a new sort model re-observes both of its
            // flags.
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(161);
        requestRebind();
    }

    /** The home view model under the variable name (store, id 15) the product list binds it by. */
    public final void setStore(HomeViewModel store) {
        setFilter(store);
    }

    @Override
    public final void setFilter(HomeViewModel filter) {
        this.filter = filter;
        synchronized (this) {
            // C never tests bit 32. onScroll reads this.filter when the callback fires.
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int field) {
        switch (fieldId) {
            // Local fields: 0 is the header, 1 is bannerSearchVisible and 2 is loading, matching
            // the registrations in executeBindings.
            case 0:
                return onChangeSearchTabs((ImageActionBinding3) object, field);
            case 1:
                return onChangeSortBannerSearchVisible((ObservableBoolean) object, field);
            case 2:
                return onChangeSortLoading((ObservableBoolean) object, field);
        }
        return false;
    }

    private boolean onChangeSearchTabs(ImageActionBinding3 SearchTabs, int field) {
        // Only field id 0 marks the bit, and returning true lets the base class request a rebind.
        // Bit 1 matches no mask below, so a header change only leads to the executeBindingsOn call
        // at the end.
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSortBannerSearchVisible(ObservableBoolean SortBannerSearchVisible, int field) {
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSortLoading(ObservableBoolean SortLoading, int field) {
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean sortBannerSearchVisibleBoolean = false;
        boolean sortLoadingBoolean = false;
        ObservableBoolean sortBannerSearchVisible = null;
        ObservableBoolean sortLoading = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SuggestViewModel
                sort = this.sort;

        // 0x56 is 64, 16, 4 and 2 together, so any change that touches either flag enters this
        // block.
        if ((dirtyFlags & 0x56L) != 0L) {

            // 0x52 is 64, 16 and 2. For example, flags equal to 2 (banner only) re-read the banner
            // flag here, while the loading block below is skipped.
            if ((dirtyFlags & 0x52L) != 0L) {

                if (sort != null) {
                    sortBannerSearchVisible = sort.bannerSearchVisible;
                }
                // Moves observation to the current model's flag; with a null model it registers
                // null and stops hearing the old one.
                updateRegistration(1, sortBannerSearchVisible);


                if (sortBannerSearchVisible != null) {
                    sortBannerSearchVisibleBoolean = sortBannerSearchVisible.get();
                }
            }
            // 0x54 is 64, 16 and 4: a loading change, a new sort model or a full invalidate.
            if ((dirtyFlags & 0x54L) != 0L) {

                if (sort != null) {
                    sortLoading = sort.loading;
                }
                updateRegistration(2, sortLoading);


                if (sortLoading != null) {
                    sortLoadingBoolean = sortLoading.get();
                }
            }
        }
        // Listeners never change, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.emptyText.setOnClickListener(this.clickListenerOne);
            ViewBindingsKt.setScrollListener(this.recycler, this.searchListener);
            this.tvClearSearch.setOnClickListener(this.clickListenerTwo);
        }
        if ((dirtyFlags & 0x54L) != 0L) {
            // A null model or flag passes false.
            ViewBindingsKt.animateVisibility(this.searchProgress, sortLoadingBoolean, null, null);
        }
        if ((dirtyFlags & 0x52L) != 0L) {
            ViewBindingsKt.animateVisibility(this.tvLabelResult, sortBannerSearchVisibleBoolean, null, null);
        }
        // The header is bound on every pass, after this binding's own views.
        executeBindingsOn(this.searchTabs);
    }

    @Override
    public final void onClick(View view, int field) {
        // The model is read at click time; with no sort model, clicks do nothing.
        SuggestViewModel sort = this.sort;
        switch (field) {
            case 1:
                if (sort != null) {
                    sort.categorySubject.onNext(SharedHolder.INSTANCE);
                }
                break;
            case 2:
                if (sort != null) {
                    sort.classSubject.onNext(SharedHolder.INSTANCE);
                }
                break;
        }
    }

    @Override
    public final void onScroll(int index, int position) {
        HomeViewModel filter = this.filter;
        if (filter != null) {
            filter.selectPage(position);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 161 goes to setSort and id 15 to setFilter. Other ids return false, and a value of
        // the wrong type throws ClassCastException.
        if (161 == variableId) {
            setSort((SuggestViewModel) variable);
        }
        else if (15 == variableId) {
            setFilter((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
