package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.listener.ClickHandler;
import com.appsflyer.R;

/**
 * Binds a clickable text view whose visibility is recomputed on the initial bind.
 */
public final class SectionBinding2 extends SingleTextBinding3 implements ClickHandler.Listener {
    public static final SparseIntArray viewIds;

    static {

        // Indices 2 and 3 are registered but the constructor reads only bindings[0] and
        // bindings[1].
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title, 2);
        viewIds.put(com.dorritor.my.catalogue.R.id.contentLayout, 3);
    }
    // listeners
    public final ClickHandler clickListener;
    // dirty flags
    public long pendingFlags = -1;

    public SectionBinding2(@NonNull View root, h1.f_2 component) {
        this(component, root, h1.v_2.b0(component, root, 4, null, viewIds));
    }

    private SectionBinding2(h1.f_2 component, View root, Object[] bindings) {
        super(root, (TextView) bindings[1], component);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        root.setTag(com.dorritor.my.catalogue.R.id.dataBinding, this);
        clickListener = new ClickHandler(this, 1);
        Z();
    }

    @Override
    public final void C() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }

        // 24 = 8|16. Z sets 16, so the visibility step runs on the first rebind.
        long visibilityFlags = pendingFlags & 24;
        // When neither bit is set this is false, but the value is then not applied.
        boolean sectionModelIsExpanded = visibilityFlags != 0 ? h1.v_2.i0(null) : false;

        if ((pendingFlags & 16) != 0) {
            this.textView.setOnClickListener(this.clickListener);
        }
        if (visibilityFlags != 0) {
            ViewBindingsKt.animateVisibility(this.textView, sectionModelIsExpanded, null, null);
        }
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void Z() {
        synchronized (this) {
            pendingFlags = 16;
        }
        f0();
    }

    /**
     * Clicks routed here with id 1 have no effect.
     */
    @Override
    public final void onClick(View v, int index) {
    }

    @Override
    public final boolean d0(Object localizedObservable, int fieldId, int state) {
        // No observed fields, so no change ever marks this binding dirty.
        return false;
    }

}
