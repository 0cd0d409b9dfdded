/*
 * Binds the product search screen. The root includes the search bar layout, whose binding becomes
 * appBarBinding, and the toolbar is found by its id. Each of the three view model setters stores
 * its model, sets a dirty bit and requests a rebind. executeBindings clears the bits and then runs
 * the included binding, and invalidateAll and hasPendingBindings also cover it. The search field's
 * listeners read navigationModel and navigationAction when each event arrives. Text typed before
 * navigationModel is set reaches neither the query nor the suggestions. Without navigationAction,
 * the search key falls to default handling.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import app.search3.SearchViewModel;
import com.dorritor.my.catalogue.R;
import search.suggest.FeatureFlagsViewModel;
import search.suggest.SuggestViewModel;

/**
 * Binding for fragment_product_search, the ToolbarBinding8 that ProductSearchFragment inflates:
 * slot 1 is the included search bar binding, the toolbar is found by id; it keeps the three view
 * models. Bits: 1 navigationModel, 2 navigationAction, 4 toolbarViewModel, 8 full rebind.
 */
public final class SearchViewBinding extends ToolbarBinding8 {

    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // The search bar (view_search_toolbar) is included in the root, at binding 1.
        sIncludes = new IncludedLayouts(3);
        // The root, slot 0, includes view_search_toolbar; mapBindings puts its binding in slot 1
        // of the three-slot array.
        sIncludes.setIncludes(0, new String[] {"view_search_toolbar"}, new int[] {1}, new int[] {R.layout.view_search_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The toolbar carries no binding expression, so it is reached by its id and placed in slot
        // 2.
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public long mDirtyFlags = -1L;

    public SearchViewBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ProductItemView) bindings[1], (Toolbar) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Links the search bar binding to this one, so a rebind it requests is carried out through
        // this binding.
        setContainedBinding(appBarBinding);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
        // The layout's listeners on the search field: its text is the screen's query and goes to the
        // suggestions; the keyboard's search action submits it as a keyword.
        appBarBinding.searchEditText.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            // Runs after every edit with the whole current text. Typing "shoe" sets the query
            // state and emits on the suggestion subject four times: "s", "sh", "sho", "shoe".
            @Override public void afterTextChanged(android.text.Editable s) {
                if (navigationModel != null) {
                    navigationModel.getCurrentQueryState().set(s.toString());
                    navigationModel.getSuggestionSubject().onNext(s.toString());
                }
            }
        });
        appBarBinding.searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Returning false for any other action, or when no action model is set, leaves the key
            // to the framework's default handling instead of consuming it.
            if (actionId != android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH || navigationAction == null) return false;
            // Sends the text as it stands at that moment, tagged as a keyword.
            navigationAction.submit(app.search.mapper.SuggestType.Keyword, v.getText().toString());
            return true;
        });
    }

    @Override
    public void setNavigationModel(@Nullable FeatureFlagsViewModel navigationModel) {
        this.navigationModel = navigationModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The bit is set under the lock before the rebind is requested, so the pass that follows
        // sees it.
        super.requestRebind();
    }

    @Override
    public void setNavigationAction(@Nullable SuggestViewModel navigationAction) {
        this.navigationAction = navigationAction;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setToolbarViewModel(@Nullable SearchViewModel toolbarViewModel) {
        this.toolbarViewModel = toolbarViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs after this binding's own flags are cleared; the check guards the call even though
        // the constructor casts slot 1 into this field.
        if (appBarBinding != null) {
            executeBindingsOn(appBarBinding);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending also when only the search bar has work, so one check on this binding covers
        // both.
        return appBarBinding != null && appBarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone marks a full rebind. Any bits the setters left are replaced, and
            // executeBindings clears all of them either way.
            mDirtyFlags = 0x8L;
        }
        if (appBarBinding != null) {
            // Invalidated as well, so a full rebind of the screen also redoes the search bar.
            appBarBinding.invalidateAll();
        }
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
