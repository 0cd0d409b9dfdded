/*
 * Concrete binding for a layout with an ExpandableLayout and a ViewStub for a tabs section. The
 * constructor maps both views, links the stub proxy back to this binding, registers the binding on
 * the root and calls invalidateAll, which sets bit 0x2 and schedules a rebind. setContent stores
 * the view model and sets bit 0x1. executeBindings then takes and clears the flags under the lock
 * and, when either bit is set, installs the content's refreshAction as the expansion listener. It
 * then runs the tabs binding if the stub has already been inflated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;

import com.appsflyer.R;
import net.cachapa.expandablelayout.ExpandableLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import search.suggest.FilterViewModel;

public final class ExpandableBinding4 extends ExpandableBinding3 {

    /**
     * Maps a view id to its slot in the mapBindings array for a view found by id; here the content
     * stub goes to slot 1.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.content, 1);
    }

    /**
     * Every bit is set at first, and the constructor's invalidateAll() replaces this with 2.
     */
    public long dirtyFlags = -1L;

    public ExpandableBinding4(@NonNull View root, DataBindingComponent component) {
        // Two slots: 0 is the ExpandableLayout and 1 is the ViewStub.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, VIEW_ID_MAP));
    }

    private ExpandableBinding4(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, new ViewStubProxy((ViewStub) bindings[1]), (ExpandableLayout) bindings[0]);
        // Makes the binding created when the stub inflates belong to this one, so executeBindings
        // can reach it through tabs.getBinding().
        this.tabs.setContainingBinding(this);
        // mapBindings has already read the binding tag, so it is cleared from the view.
        this.expandableLayout.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        root.setTag(com.dorritor.my.catalogue.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a setter that runs during this pass sets its
        // bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FilterViewModel content = this.content;
        // Mask 3 covers bit 0x2 from invalidateAll() and bit 0x1 from setContent. So the listener is set on
        // the first pass and after every content change.
        long contentFlags = dirtyFlags & 3L;
        // With a null content the listener passed is null, so the expandable layout gets no
        // refresh callback.
        ExpandableLayout.OnExpansionUpdateListener contentRefreshAction = contentFlags != 0L && content != null ? content.refreshAction : null;
        if (contentFlags != 0L) {
            this.expandableLayout.setOnExpansionUpdateListener(contentRefreshAction);
        }
        ViewDataBinding tabsBinding = this.tabs.getBinding();
        if (tabsBinding != null) {
            // getBinding() is null until the stub has been inflated, so before that no tabs
            // bindings run.
            executeBindingsOn(tabsBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so bit 0x1 from an earlier setContent is dropped, but the
            // content step still runs because mask 3 also holds bit 2.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every field change is ignored and triggers no rebind.
        return false;
    }

    @Override
    public final void setContent(FilterViewModel content) {
        this.content = content;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 211 is the property id for content, the same id that setVariable matches.
        notifyPropertyChanged(211);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Example: setVariable(211, vm) calls setContent(vm) and returns true, and any other id
        // returns false and changes nothing; a value that is not a FilterViewModel makes the cast
        // throw ClassCastException.
        if (211 == variableId) {
            setContent((FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
