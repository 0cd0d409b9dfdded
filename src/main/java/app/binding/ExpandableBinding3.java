package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import net.cachapa.expandablelayout.ExpandableLayout;
import search.suggest.FilterViewModel;

/**
 * Holds an expandable layout and the tabs binding. content is filled by the subclass through
 * setContent.
 */
public abstract class ExpandableBinding3 extends h1.v_2 {
    @NonNull
    public final ExpandableLayout expandableLayout;

    public FilterViewModel content;

    @NonNull
    public final h1.x_2 tabs;

    public ExpandableBinding3(Object bindingComponent, View root, h1.x_2 tabsView, ExpandableLayout layout) {
        super(0, root, bindingComponent);
        this.tabs = tabsView;
        this.expandableLayout = layout;
    }

    public abstract void setContent(FilterViewModel content);
}
