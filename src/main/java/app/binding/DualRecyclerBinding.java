/*
 * Declares the binding type for the fragment_new_category_content layout, exposing its two
 * RecyclerViews. Its static inflate and bind methods pass that layout id to ViewDataBinding to
 * build the concrete binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class DualRecyclerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final RecyclerView firstRecyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public DualRecyclerBinding(Object obj, View view, RecyclerView recyclerView, RecyclerView recyclerView2) {
        // No observed-field slots are declared, and the two lists are stored in argument order.
        super(obj, view, 0);
        this.firstRecyclerView = recyclerView;
        this.secondRecyclerView = recyclerView2;
    }

    @androidx.annotation.NonNull
    public static DualRecyclerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DualRecyclerBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_new_category_content, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static DualRecyclerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DualRecyclerBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The null component selects the library's default component.
        return (DualRecyclerBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.fragment_new_category_content);
    }
}
