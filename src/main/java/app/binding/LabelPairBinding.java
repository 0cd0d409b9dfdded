package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class LabelPairBinding extends h1.v_2 {

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    /**
     * Argument order matters: the first TextView is stored as firstLabel and the second as
     * secondLabel.
     */
    public LabelPairBinding(Object object, View view, TextView textView, TextView textView2) {
        super(0, view, object);
        this.firstLabel = textView;
        this.secondLabel = textView2;
    }
}
