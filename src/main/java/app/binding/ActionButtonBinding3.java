package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import h1.v_2;
import app.sync.ContentViewModel;

public abstract class ActionButtonBinding3 extends v_2 {

    @NonNull
    public final Button actionButton;

    /**
     * This stays null until setItem is called or it is assigned directly.
     */
    public ContentViewModel item;

    /**
     * Here view comes first and bindingComponent last.
     */
    public ActionButtonBinding3(View view, Button actionButton, Object bindingComponent) {
        super(1, view, bindingComponent);
        this.actionButton = actionButton;
    }

    public abstract void setItem(ContentViewModel item);

}
