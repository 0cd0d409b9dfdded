/*
 * Abstract binding that holds a label, a caption, a footer text and a recycler list, with a
 * loading flag the subclass applies through setIsLoading.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class ListFooterBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView caption;
    @NonNull
    public final TextView footer;
    public Boolean isLoading;

    /**
     * Passes 0 observable fields; the constructor does not set isLoading, so it starts null.
     */
    public ListFooterBinding(Object _bindingComponent, View _root, TextView label,  RecyclerView list, TextView caption, TextView footer) {
        super(_bindingComponent, _root, 0);
        this.label = label;
        this.list = list;
        this.caption = caption;
        this.footer = footer;
    }

    public abstract void setIsLoading(Boolean isLoading);

}
