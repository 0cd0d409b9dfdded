package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import app.binding.DetailToolbarBinding;
import app.binding.ImageToolbarBinding;
import app.home.HomeViewModel;
import app.search3.SearchViewModel;
import com.dorritor.my.catalogue.R;
import search.suggest.SuggestViewModel;

/**
 * Binding for fragment_search, the DetailToolbarBinding that SearchFragment inflates: slot 1 is the
 * included header binding, slot 3 the included search bar, the toolbar is found by id; it keeps the four view models. Bits:
 * 1 product, 2 review, 4 size, 8 viewModel, 16 full rebind.
 */
public final class SearchBinding extends DetailToolbarBinding {

    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // The search bar (view_search_toolbar) is included in the root, at binding 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"view_search_toolbar"}, new int[] {3}, new int[] {R.layout.view_search_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public long mDirtyFlags = -1L;

    /** The tab's search bar. */
    @NonNull
    public final app.binding.ProductItemView searchBar;

    public SearchBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageToolbarBinding) bindings[1], (Toolbar) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(header);
        searchBar = (app.binding.ProductItemView) bindings[3];
        setContainedBinding(searchBar);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
        // The layout's listeners on the search field: focused, it opens the keyword search in the tab; its text goes
        // to the suggestions; the keyboard's search action submits it as a keyword.
        searchBar.searchEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && mViewModel != null) mViewModel.getTabStream().onNext(kotlin.Unit.INSTANCE);
        });
        searchBar.searchEditText.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(android.text.Editable s) {
                if (mViewModel != null) mViewModel.getQueryStream().onNext(s.toString());
            }
        });
        searchBar.searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH || mReview == null || mViewModel == null) return false;
            mReview.submit(app.search.mapper.SuggestType.Keyword, v.getText().toString());
            mViewModel.getResultsStream().onNext(kotlin.Unit.INSTANCE);
            return true;
        });
    }

    @Override
    public void setProduct(@Nullable HomeViewModel product) {
        this.product = product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setReview(@Nullable SuggestViewModel review) {
        this.mReview = review;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setSize(@Nullable SearchViewModel size) {
        this.mSize = size;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    /**
     * No view of this layout holds a selection of its own, so there is nothing to clear here.
     */
    @Override
    public void clearSelection() {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        if (header != null) {
            executeBindingsOn(header);
        }
        executeBindingsOn(searchBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return (header != null && header.hasPendingBindings()) || searchBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        if (header != null) {
            header.invalidateAll();
        }
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
