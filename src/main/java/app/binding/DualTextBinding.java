package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Abstract base for two TextViews; its constructor takes the target last, unlike TextBinding.
 */
public abstract class DualTextBinding extends h1.v_2 {


    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;


    public DualTextBinding(View root, TextView firstTextView, TextView secondTextView, Object target) {

        super(0, root, target);

        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;

    }

}
