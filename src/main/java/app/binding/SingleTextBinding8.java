/*
 * Abstract binding base with one label TextView and a title string that the subclass's setTitle
 * stores.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding8 extends ViewDataBinding {
    @NonNull
    public final TextView label;
    public String title;

    public SingleTextBinding8(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.label = textView;
    }

    public abstract void setTitle(String str);
}
