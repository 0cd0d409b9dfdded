package app.binding;

import android.view.View;

/**
 * Abstract base binding a single nullable Boolean flag through setFlag.
 */
public abstract class FlagBinding extends h1.v_2 {


    @SuppressWarnings("WeakerAccess")
    public Boolean flag;


    public FlagBinding(View root, Object target) {

        super(0, root, target);

    }

    public abstract void setFlag(Boolean flag);

}
