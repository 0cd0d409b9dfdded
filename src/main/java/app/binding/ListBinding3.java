/*
 * Abstract data-binding holder for the home content layout, exposing its single RecyclerView; it
 * declares no variables or observed fields, and the static methods create or attach the concrete
 * binding for that layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListBinding3 extends ViewDataBinding {
    public static final int layoutId;
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    static {
        layoutId = 0;
    }

    public ListBinding3(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    @androidx.annotation.NonNull
    public static ListBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ListBinding3>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_home_content, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static ListBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent and no attachment.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ListBinding3 bind(@androidx.annotation.NonNull android.view.View view) {
        // The view must come from the home content layout for the cast to succeed.
        return (ListBinding3) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.fragment_home_content);
    }
}
