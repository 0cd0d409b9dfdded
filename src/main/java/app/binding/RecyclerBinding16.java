/*
 * Abstract binding for the view_recommend_store_list_group layout that holds a single
 * RecyclerView. Its static factories inflate that layout or bind an existing view of it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding16 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    
    public RecyclerBinding16(final Object o, final View view, final RecyclerView recyclerView) {
        // No observable fields are tracked.
        super(o, view, 0);
        this.recyclerView = recyclerView;
    }

    @androidx.annotation.NonNull
    public static RecyclerBinding16 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RecyclerBinding16>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.view_recommend_store_list_group, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static RecyclerBinding16 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Creates the view with no parent and leaves it unattached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RecyclerBinding16 bind(@androidx.annotation.NonNull android.view.View view) {
        // The view must be from view_recommend_store_list_group for this cast to hold.
        return (RecyclerBinding16) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.view_recommend_store_list_group);
    }
}
