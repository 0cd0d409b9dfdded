/*
 * Declares the binding type for the fragment_child_category_content layout, holding its root
 * ConstraintLayout and a RecyclerView. Its static inflate and bind methods hand that layout id to
 * ViewDataBinding, which builds the concrete binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentRecyclerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ContentRecyclerBinding(Object obj, View view, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        // The 0 tells the base that this layout observes no local fields.
        super(obj, view, 0);
        this.contentLayout = constraintLayout;
        this.recyclerView = recyclerView;
    }

    @androidx.annotation.NonNull
    public static ContentRecyclerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ContentRecyclerBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_child_category_content, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static ContentRecyclerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent and attachToRoot false, the inflated view is returned detached, and the
        // caller adds it to a container itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ContentRecyclerBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // A null component makes the library use its default DataBindingComponent.
        return (ContentRecyclerBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.fragment_child_category_content);
    }
    // Views under the names of their layout ids.

    public RecyclerView getList() {
        // Returns the same RecyclerView that is held in recyclerView.
        return recyclerView;
    }
}
