/*
 * Abstract binding that keeps a single TextView and tracks no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding7 extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    public SingleTextBinding7(Object obj, View view, TextView textView2) {
        super(obj, view, 0);
        this.textView = textView2;
    }
}
