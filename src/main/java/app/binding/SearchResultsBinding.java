/*
 * Binds a search results layout. A title text is formatted from the filter view model's sort
 * option, and the progress bar's visibility follows that model's hasPriceFilter. The adapter's
 * getTitle gives the resource for the text in slot 4, and tapping the image calls resetState on
 * the product list view model. The three setters set bits 0x4, 0x8 and 0x10, and the two
 * observables registered in executeBindings set 0x1 and 0x2. Each view is updated only when its
 * mask matches the snapshot taken at the start of the pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewBindingsKt;
import app.listener.ClickHandler;
import app.search3.ProductListViewModel2;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import filtering.FilterSectionType;
import search.suggest.FilterViewModel2;

public final class SearchResultsBinding extends ProgressListBinding3 implements ClickHandler.Listener {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // headerView, section and snackbarView take slots 5, 6 and 7. Only section, the
        // RecyclerView, is passed on to the base class.
        VIEW_IDS.put(R.id.headerView, 5);
        VIEW_IDS.put(R.id.section, 6);
        VIEW_IDS.put(R.id.snackbarView, 7);
    }
    // listeners
    public final ClickHandler mboundView1androidViewViewOnClickListener;

    // The base class holds these views as imageView, titleView, progressBar and emptyView.
    private final ImageView mboundView1;
    private final TextView title;
    private final ProgressBar progress;
    private final TextView search;

    public SearchResultsBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // The 8 slots are the LinearLayout container (0), title (1), progress bar (2), image (3),
        // text (4) and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }
    private SearchResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            );
        // These aliases refer to the same view objects as the base-class fields, so tags and
        // listeners set through either name act on one view.
        this.mboundView1 = imageView;
        this.title = titleView;
        this.progress = progressBar;
        this.search = emptyView;
        this.mboundView1.setTag(null);
        // container is the base-class field filled from slot 0.
        this.container.setTag(null);
        this.title.setTag(null);
        this.progress.setTag(null);
        this.search.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mboundView1androidViewViewOnClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask used by executeBindings (0x2b, 0x29, 0x2a, 0x30, 0x20),
                // so a full pass refreshes each view and attaches the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setHeader(ProductListViewModel2 Footer) {
        this.mHeader = Footer;
        synchronized(this) {
            // Bit 0x4 is in none of executeBindings' masks. mHeader is read only by onClick, so
            // this setter triggers no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public final void setFooter(FilterViewModel2 header) {
        this.mFooter = header;
        synchronized(this) {
            // 0x8 lies in masks 0x29 and 0x2a, so a new FilterViewModel2 makes the pass read both
            // of its observables again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    @Override
    public final void setAdapter(FilterSectionType Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x10 lies only in mask 0x30, so a new adapter refreshes just the text in slot 4.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local ids 0 and 1 match the updateRegistration calls for hasPriceFilter and
            // sortOption.
            case 0 :
                return onChangeHeaderHasPriceFilter((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHeaderSortOption((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderHasPriceFilter(ObservableBoolean HeaderHasPriceFilter, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which reruns the progress bar branch.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderSortOption(ObservableInt HeaderSortOption, int fieldId) {
        // Only fieldId 0 sets bit 0x2, which reruns the title branch.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean headerHasPriceFilterB = false;
        java.lang.String footerString1 = null;
        int headerSortOption1 = 0;
        ObservableBoolean headerHasPriceFilter = null;
        ObservableInt headerSortOption = null;
        int footerTitle1 = 0;
        // The local named header holds mFooter, the FilterViewModel2 stored by setFooter.
        FilterViewModel2 header = mFooter;
        FilterSectionType adapter = mAdapter;

        // 0x2b is the union of the two inner masks, 0x29 and 0x2a, so the outer test skips both
        // reads when neither applies.
        if ((dirtyFlags & 0x2bL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {

                if (header != null) {
                    headerHasPriceFilter = header.getHasPriceFilter();
                }
                // Registering under id 0 moves the watch to the current model's hasPriceFilter, or
                // drops it when that is null.
                updateRegistration(0, headerHasPriceFilter);

                if (headerHasPriceFilter != null) {
                    headerHasPriceFilterB = headerHasPriceFilter.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (header != null) {
                    headerSortOption = header.getSortOption();
                }
                // Registering under id 1 does the same for sortOption.
                updateRegistration(1, headerSortOption);

                if (headerSortOption != null) {
                    headerSortOption1 = headerSortOption.get();
                }
                // Example: a sortOption of 12 fills the text_search_result_num format with 12.
                // Without a model, 0 is used.
                footerString1 = this.title.getResources().getString(R.string.text_search_result_num, Integer.valueOf(headerSortOption1));
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                if (adapter != null) {
                    // getTitle returns an int that is later used as a string resource id.
                    footerTitle1 = adapter.getTitle();
                }
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // The listener is attached only on a full pass, because the ClickHandler object never
            // changes.
            this.mboundView1.setOnClickListener(mboundView1androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.title, footerString1);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // A missing model or observable leaves false, which hides the progress bar.
            ViewBindingsKt.animateVisibility(this.progress, headerHasPriceFilterB, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Passing an int picks TextView.setText(int), which loads a string resource rather
            // than printing the number.
            this.search.setText(footerTitle1);
        }
    }

    @Override
    public final void onClick(View callbackArg_0, int callbackArg_1) {
        // mHeader is read at tap time. Only one ClickHandler exists, so the callback id is not
        // checked.
        ProductListViewModel2 footer = mHeader;
        boolean footerJavaLangObjectNull = false;

        footerJavaLangObjectNull = (footer) != (null);
        if (footerJavaLangObjectNull) {
            footer.resetState();
        }
    }
    // bits: 0x1 hasPriceFilter, 0x2 sortOption, 0x4 footer, 0x8 header, 0x10 adapter, 0x20 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 146, 211 and 202 mirror what each setter notifies. Any other id returns false.
        if (146 == variableId) {
            setHeader((ProductListViewModel2) variable);
        }
        else if (211 == variableId) {
            setFooter((FilterViewModel2) variable);
        }
        else if (202 == variableId) {
            setAdapter((FilterSectionType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
