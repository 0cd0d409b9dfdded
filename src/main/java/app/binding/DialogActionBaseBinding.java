/*
 * Declares the views of the message dialog and a view model slot that a concrete subclass fills
 * through setViewModel. inflate hands the layout to the data binding library, which builds that
 * subclass and returns it typed as this base.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.product5.MessageViewModel;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the message dialog layout: action button, message and title.
 */
public abstract class DialogActionBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    /**
     * Held for the subclass's setViewModel; nothing in this class reads it.
     */
    public MessageViewModel viewModel;

    public DialogActionBaseBinding(View root, Button actionButton, TextView message, TextView title, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.message = message;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable MessageViewModel viewModel);

    /**
     * Inflates the dialog_simple_message_bottom_sheet layout, unattached, and binds it.
     */
    public static DialogActionBaseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the caller must add the returned binding's root view to a
        // container itself.
        return ViewDataBinding.<DialogActionBaseBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.dialog_simple_message_bottom_sheet, null, false, null);
    }
}
