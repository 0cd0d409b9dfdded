/*
 * Abstract binding base exposing two text views of a layout, with no bound variables and a local
 * field count of 0, so nothing is observed.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {


    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;


    public DualTextBinding(View root, TextView firstTextView, TextView secondTextView, Object target) {

        super(target, root, 0);

        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;

    }

}
