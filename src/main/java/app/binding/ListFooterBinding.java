package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base with four views and one bindable isLoading flag, set through a subclass.
 */
public abstract class ListFooterBinding extends h1.v_2 {
    @NonNull
    public final TextView label;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView caption;
    @NonNull
    public final TextView footer;
    public Boolean isLoading;

    public ListFooterBinding(Object _bindingComponent, View _root, TextView label,  RecyclerView list, TextView caption, TextView footer) {
        super(0, _root, _bindingComponent);
        this.label = label;
        this.list = list;
        this.caption = caption;
        this.footer = footer;
    }

    public abstract void setIsLoading(Boolean isLoading);

}
