/*
 * Abstract binding with no variables around one RecyclerView for layout
 * view_style_hint_filter_clothes_size_list. It offers static helpers to inflate that layout or to
 * bind a view already inflated from it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding9 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding9(Object component, View root, RecyclerView view) {
        super(component, root, 0);
        this.recyclerView = view;
    }

    @androidx.annotation.NonNull
    public static RecyclerBinding9 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RecyclerBinding9>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.view_style_hint_filter_clothes_size_list, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static RecyclerBinding9 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view group itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RecyclerBinding9 bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds a view already inflated from this layout, with no binding component. The cast
        // expects the mapper to return a RecyclerBinding9 for this layout id.
        return (RecyclerBinding9) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.view_style_hint_filter_clothes_size_list);
    }
}
