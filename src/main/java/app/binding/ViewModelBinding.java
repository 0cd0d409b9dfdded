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
        super(bindingComponent, root, 0);
    }

    public abstract void setViewModel(@Nullable MessageDetailViewModel viewModel);
}
