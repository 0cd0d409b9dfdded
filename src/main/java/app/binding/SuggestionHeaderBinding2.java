package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

/**
 * Has no variables: C() only clears the flags and sets no views.
 */
public final class SuggestionHeaderBinding2 extends EmptyBinding2 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with all bits set. Z() in the constructor replaces this with 1, so X() reports
     * pending work until the first C() clears it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.suggestion_text_header, 1);
    }

    public SuggestionHeaderBinding2(@NonNull View view, h1.f_2 bindingComponent) {
        this(view, bindingComponent, h1.v_2.b0(bindingComponent, view, 2, null, viewIds));
    }

    private SuggestionHeaderBinding2(View view, h1.f_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, view);
        TextView suggestionTextHeader = (TextView) bindings[1];
        ConstraintLayout mainLayout = (ConstraintLayout) bindings[0];
        mainLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            return false;
        }
    }

    @Override
    public final void Z() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        f0();
    }

    @Override
    public final boolean d0(Object observable, int fieldId, int childIndex) {
        return false;
    }
}
