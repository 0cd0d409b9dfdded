package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;

/**
 * Header for search results; resultLabel's visibility follows the loading flag.
 */
public final class SearchResultHeaderBinding extends ListFooterBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.result_heading, 2);
        sViewsWithIds.put(R.id.result_description, 3);
        sViewsWithIds.put(R.id.result_description_label, 4);
        sViewsWithIds.put(R.id.query_relaxation_content, 5);
    }

    public SearchResultHeaderBinding(@NonNull View root, h1.f_2 bindingComponent) {
        // The 6 matches slots 0 to 5: slots 2 to 5 come from sViewsWithIds, and slot 1 is the only
        // view not listed there.
        this(bindingComponent, root, b0(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SearchResultHeaderBinding(h1.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.resultLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Z() sets only bit 0x2, so the first pass runs even if setIsLoading is never called.
        Z();
    }

    @Override
    public final void Z() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        f0();
    }

    @Override
    public final boolean X() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setIsLoading(java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x1 marks mIsLoading as changed for the next C() pass.
            mDirtyFlags |= 0x1L;
        }
        o(173);
        super.f0();
    }

    @Override
    public final boolean d0(Object object, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void C() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoading = mIsLoading;
        boolean isLoadingJavaLangObjectFalse = false;

        // Mask 0x3 covers the loading bit 0x1 and the initial bit 0x2; for example, flags of 0x2
        // after construction pass this test.
        if ((dirtyFlags & 0x3L) != 0) {
            isLoadingJavaLangObjectFalse = i0(isLoading);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingsKt.animVisibility(this.resultLabel, isLoadingJavaLangObjectFalse, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
