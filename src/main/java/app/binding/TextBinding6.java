/*
 * Abstract binding exposing a single TextView from its layout. The view is assigned once in the
 * constructor, and no variables are declared.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding6 extends ViewDataBinding  {

    @NonNull
    public final TextView textView;
    public TextBinding6(View view, TextView textView, Object o) {
        super(o, view, 0);
        this.textView = textView;
    }
}
