/*
 * Abstract binding base for a layout with an ExpandableLayout and a ViewStubProxy for tabs. It
 * holds a FilterViewModel variable that subclasses bind through setContent, and tells
 * ViewDataBinding that it observes no local fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import net.cachapa.expandablelayout.ExpandableLayout;
import search.suggest.FilterViewModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class ExpandableBinding3 extends ViewDataBinding {
    @NonNull
    public final ExpandableLayout expandableLayout;

    public FilterViewModel content;

    @NonNull
    public final ViewStubProxy tabs;

    public ExpandableBinding3(Object bindingComponent, View root, ViewStubProxy tabsView, ExpandableLayout layout) {
        super(bindingComponent, root, 0);
        this.tabs = tabsView;
        this.expandableLayout = layout;
    }

    public abstract void setContent(FilterViewModel content);
}
