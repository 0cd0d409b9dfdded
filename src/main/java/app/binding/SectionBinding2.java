/*
 * Binds a section layout whose text view gets a click listener and an animated visibility; it
 * declares no variables, so setVariable accepts none and no field change is observed. Work is
 * driven by pendingFlags, where bit 16 is the initial pass set by invalidateAll. The constructor
 * takes the text view from slot 1 and locates the title and contentLayout views by id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.listener.ClickHandler;
import com.appsflyer.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SectionBinding2 extends SingleTextBinding3 implements ClickHandler.Listener {
    public static final SparseIntArray viewIds;

    static {

        // title maps to slot 2 and contentLayout to slot 3, both found by id and neither kept in a
        // field; R here is the imported class, so the app's own ids are written fully qualified.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title, 2);
        viewIds.put(com.dorritor.my.catalogue.R.id.contentLayout, 3);
    }
    // listeners
    public final ClickHandler clickListener;
    // dirty flags
    public long pendingFlags = -1;

    public SectionBinding2(@NonNull View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIds));
    }

    private SectionBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(root, (TextView) bindings[1], component);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.text.setTag(null);
        root.setTag(com.dorritor.my.catalogue.R.id.dataBinding, this);
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }

        // Mask 24 covers bits 8 and 16; in this class only bit 16 is ever set, by invalidateAll,
        // so visibility is applied on the initial pass and after any later invalidateAll.
        long visibilityFlags = pendingFlags & 24;
        boolean sectionModelIsExpanded = visibilityFlags != 0 ? ViewDataBinding.safeUnbox((Boolean) null) : false;

        if ((pendingFlags & 16) != 0) {
            this.text.setOnClickListener(this.clickListener);
        }
        if (visibilityFlags != 0) {
            ViewBindingsKt.animateVisibility(this.text, sectionModelIsExpanded, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View v, int index) {
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localizedObservable, int state) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
