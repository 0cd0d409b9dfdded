package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

/**
 * Binds no values: C() only clears the flags.
 */
public final class EmptyStateBinding extends TitleBinding4 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.empty_headline_text, 1);
        viewIdMap.put(R.id.empty_description_text, 2);
        viewIdMap.put(R.id.clear_all_style_filter_text, 3);
    }

    // the internal bitwise status flags for dirty bindings
    public long dirtyFlags = -1L;

    public EmptyStateBinding(@NonNull View rootView, h1.f_2 bindingComponent) {
        this(rootView, bindingComponent, h1.v_2.b0(bindingComponent, rootView, 4, null, viewIdMap));
    }

    private EmptyStateBinding(View rootView, h1.f_2 bindingComponent, Object[] bindings) {
        // Slot 3, the clear-all filter text, and slot 0, the container, go to the superclass;
        // slots 1 and 2 are only looked up.
        super(rootView, (TextView) bindings[3], (ConstraintLayout) bindings[0], bindingComponent);
        final TextView emptyDescriptionTextView = (TextView) bindings[2];
        final TextView emptyHeadlineTextView = (TextView) bindings[1];
        container.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Z() sets 0x1, so X() reports pending until the first C().
        Z();
    }

    @Override
    public final void C() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void Z() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        f0();
    }

    @Override
    public final boolean d0(Object object, int localFieldId, int fieldId) {
        // Always false: no observed fields.
        return false;
    }

}
