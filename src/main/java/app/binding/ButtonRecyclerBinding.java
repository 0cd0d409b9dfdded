/*
 * Declares the views of the notification-setting fragment layout (a button, a constraint layout, a
 * recycler view and a toolbar) and the static inflate and bind entry points, which go through
 * ViewDataBinding with that layout id. The base gets zero observable slots, so this binding
 * watches no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {
    public static final int noFlags = 0;

    @NonNull
    public final Button button;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    public ButtonRecyclerBinding(Object _bindingComponent, View _root, Button button, ConstraintLayout layout, RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, noFlags);
        this.button = button;
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @androidx.annotation.NonNull
    public static ButtonRecyclerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component. With a null parent and attachToRoot false, the returned
        // root has no parent yet.
        return ViewDataBinding.<ButtonRecyclerBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_notification_setting, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static ButtonRecyclerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ButtonRecyclerBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The cast holds only if the binding the library creates for this layout is a
        // ButtonRecyclerBinding.
        return (ButtonRecyclerBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.fragment_notification_setting);
    }
    // Views under the names of their layout ids.

    public ConstraintLayout getNotificationPermissionLayout() {
        // Returns the same ConstraintLayout object as the layout field.
        return layout;
    }
}
