package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class LabelBinding2 extends h1.v_2 {


    @NonNull
    public final TextView textView;


    public LabelBinding2(Object target, View root, TextView textView) {

        super(0, root, target);

        this.textView = textView;

    }

}
