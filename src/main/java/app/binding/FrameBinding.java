package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Abstract base exposing the single FrameLayout of its layout.
 */
public abstract class FrameBinding extends h1.v_2 {


    @NonNull
    public final FrameLayout frameLayout;


    public FrameBinding(Object target, View root, FrameLayout frameLayout) {

        super(0, root, target);

        this.frameLayout = frameLayout;

    }

}
