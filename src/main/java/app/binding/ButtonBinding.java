package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import app.product5.EventViewModel;

/**
 * Abstract base holding one button and an event model that has an abstract setter.
 */
public abstract class ButtonBinding extends h1.v_2 {
    @NonNull
    public final Button button;

    public EventViewModel item;
    public static final int DEFAULT_INDEX = 0;

    public ButtonBinding(Object obj, View view, Button button) {
        super(0, view, obj);
        this.button = button;
    }

    public abstract void setItem(EventViewModel eventViewModel);
}
