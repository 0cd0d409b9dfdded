/*
 * Concrete binding for a search result header with a heading, a description and a query relaxation
 * list. Its only bound value is a nullable Boolean loading flag, which drives an animated
 * visibility change on label. setIsLoading sets bit 0x1 and asks for a rebind; executeBindings
 * unboxes the flag and applies it whenever 0x1 or the invalidateAll bit 0x2 is set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;

public final class SearchResultHeaderBinding extends ListFooterBinding {

    /**
     * These ids fill slots 2 to 5; slot 0 is the root and slot 1 is the TextView passed first to
     * the base class.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.result_heading, 2);
        sViewsWithIds.put(R.id.result_description, 3);
        sViewsWithIds.put(R.id.result_description_label, 4);
        sViewsWithIds.put(R.id.query_relaxation_content, 5);
    }

    public SearchResultHeaderBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SearchResultHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base class in the order 1, 5, 3, 2, which must match its parameter
        // order; slot 4 is mapped but not passed on.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // label is a base-class field, and its mapping tag is cleared like the root's.
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() sets only bit 0x2, so the first pass runs even if setIsLoading is never called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Stores the flag before marking it dirty, so the pass that requestRebind schedules reads the
     * new value; id 173 is announced to observers.
     */
    @Override
    public final void setIsLoading(java.lang.Boolean IsLoading) {
        this.isLoading = IsLoading;
        synchronized(this) {
            // Bit 0x1 marks mIsLoading as changed for the next executeBindings() pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoading = this.isLoading;
        boolean isLoadingJavaLangObjectFalse = false;

        // Example: setIsLoading(null) sets 0x1; safeUnbox turns null into false, so animVisibility
        // receives false.
        if ((dirtyFlags & 0x3L) != 0) {
            isLoadingJavaLangObjectFalse = safeUnbox(isLoading);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingsKt.animVisibility(this.label, isLoadingJavaLangObjectFalse, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Accepts only id 173; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (173 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
