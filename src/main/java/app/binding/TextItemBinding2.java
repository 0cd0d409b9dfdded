/*
 * Abstract binding for one text view, with abstract title and count setters for subclasses. Only
 * the title has a field here, and VIEW_FLAG is the constant 0.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final TextView textView;

    public TextItemBinding2(Object _bindingComponent, View _root
        , TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
    public abstract void setTitle(java.lang.String Title);
    public abstract void setCount(java.lang.Integer Count);
    // variables
    public java.lang.String mTitle;
    // values
    public static final int VIEW_FLAG = 0;
}
