/*
 * Holds typed references to the action button, image, check box and cancel button of the push
 * notification dialog layout, plus a PushDialogViewModel slot named selection. Instances come from
 * inflate or bind, which both ask the data binding library for the dialog_enable_push_notification
 * layout. The zero passed to super means no observable fields are tracked at this level.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import app.message3.PushDialogViewModel;

public abstract class CheckBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final Button cancelButton;
    /**
     * Stays null until assigned; nothing in this class writes it, and setSelection is left
     * abstract.
     */
    public PushDialogViewModel selection;

    public CheckBinding(Object obj, View view, Button button, ImageView imageView, CheckBox checkBox,
                        Button cancelButton) {
        super(obj, view, 0);
        this.actionButton = button;
        this.imageView = imageView;
        this.checkBox = checkBox;
        this.cancelButton = cancelButton;
    }

    public abstract void setSelection(PushDialogViewModel selection);

    public static final int DEFAULT_VALUE = 0;

    @androidx.annotation.NonNull
    public static CheckBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A null binding component makes the library use its default one; with a null root and
        // attachToRoot false the new hierarchy comes back unattached.
        return ViewDataBinding.<CheckBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.dialog_enable_push_notification, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static CheckBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Shorthand for no parent and no attachment, so the inflater builds no parent layout
        // params for the root view.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CheckBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Wraps an already inflated view; the cast assumes the view came from this same layout.
        return (CheckBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.dialog_enable_push_notification);
    }
}
