/*
 * Abstract data-binding holder for the app settings layout, keeping its RecyclerView and Toolbar.
 * It has no variables or observed fields, and the static methods inflate or bind the concrete
 * class through ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarListBinding extends ViewDataBinding {
    public static final int layoutId;
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    static {
        layoutId = 0;
    }

    /**
     * No local observable slots are reserved, since there are no variables to watch.
     */
    public ToolbarListBinding(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @androidx.annotation.NonNull
    public static ToolbarListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ToolbarListBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_app_setting, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static ToolbarListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent and no attachment.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ToolbarListBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The view must come from the app settings layout for the cast to succeed.
        return (ToolbarListBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.fragment_app_setting);
    }
}
