/*
 * Abstract binding for the cell_message_failure layout, with a MessageDetailViewModel set through
 * the abstract setViewModel. The static inflate and bind helpers go through the data binding
 * library to create the concrete binding or attach it to an existing view, then return it as this
 * type.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.message2.MessageDetailViewModel;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the error layout; the subclass holds its views and implements setViewModel.
 */
public abstract class ViewModelBinding extends ViewDataBinding {

    public MessageDetailViewModel viewModel;

    public ViewModelBinding(Object bindingComponent, View root) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
    }

    public abstract void setViewModel(@Nullable MessageDetailViewModel viewModel);

    @androidx.annotation.NonNull
    public static ViewModelBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates cell_message_failure under root; attachToRoot decides whether the new view is
        // added to root at once.
        return ViewDataBinding.<ViewModelBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.cell_message_failure, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static ViewModelBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // A null parent and attachToRoot false create the view detached, with no parent to take
        // layout params from.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ViewModelBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The cast relies on view having been inflated from cell_message_failure.
        return (ViewModelBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.cell_message_failure);
    }
}
