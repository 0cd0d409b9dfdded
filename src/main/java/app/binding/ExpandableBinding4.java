package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;

import bridge.ExpansionListener;
import com.appsflyer.R;
import net.cachapa.expandablelayout.ExpandableLayout;
import h1.f_2;
import h1.v_2;
import h1.x_2;
import search.suggest.FilterViewModel;

public final class ExpandableBinding4 extends ExpandableBinding3 {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.content, 1);
    }

    public long dirtyFlags = -1L;

    public ExpandableBinding4(@NonNull View root, f_2 component) {
        this(component, root, v_2.b0(component, root, 2, null, VIEW_ID_MAP));
    }

    private ExpandableBinding4(f_2 component, View root, Object[] bindings) {
        super(component, root, new x_2((ViewStub) bindings[1]), (ExpandableLayout) bindings[0]);
        this.tabs.d = this;
        this.expandableLayout.setTag(null);
        root.setTag(com.dorritor.my.catalogue.R.id.dataBinding, this);
        Z();
    }

    @Override
    public final void C() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FilterViewModel content = this.content;
        // Mask 3 covers bit 0x2 from Z() and bit 0x1 from setContent. So the listener is set on
        // the first pass and after every content change.
        long contentFlags = dirtyFlags & 3L;
        // If content is null, the listener passed below is null.
        ExpansionListener contentRefreshAction = contentFlags != 0L && content != null ? content.refreshAction : null;
        if (contentFlags != 0L) {
            this.expandableLayout.setOnExpansionUpdateListener(contentRefreshAction);
        }
        // This runs on every pass, whatever bits are set, but only when tabs.b is non-null.
        v_2 tabsBinding = this.tabs.b;
        if (tabsBinding != null) {
            tabsBinding.D();
        }
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void Z() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        f0();
    }

    @Override
    public final boolean d0(Object object, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void setContent(FilterViewModel content) {
        this.content = content;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        o(211);
        f0();
    }
}
