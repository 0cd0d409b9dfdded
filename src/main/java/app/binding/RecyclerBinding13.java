/*
 * Wraps the sort_popup_dialog layout, whose only held view is a RecyclerView, and inflates it
 * through ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding13 extends ViewDataBinding {
    public static final int BINDING_VERSION = 0;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding13(Object component, View root, RecyclerView list) {
        // No observable fields are registered for this layout.
        super(component, root, 0);
        this.recyclerView = list;
    }

    /** Inflates sort_popup_dialog through the layout catalogue, which builds this binding for it. */
    @androidx.annotation.NonNull
    public static RecyclerBinding13 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<RecyclerBinding13>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.sort_popup_dialog, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static RecyclerBinding13 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Unattached inflation: the caller places the root view.
        return inflate(inflater, null, false);
    }
}
