/*
 * Abstract data-binding base for a layout with one button, exposing that button and an item view
 * model that a concrete subclass pushes into the views through setItem.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import app.sync.ContentViewModel;

public abstract class ActionButtonBinding3 extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    public ContentViewModel item;

    public ActionButtonBinding3(View view, Button actionButton, Object bindingComponent) {
        // The third argument reserves one local field slot, so a subclass can observe one
        // observable value and rebind when it changes.
        super(bindingComponent, view, 1);
        this.actionButton = actionButton;
    }

    public abstract void setItem(ContentViewModel item);

}
