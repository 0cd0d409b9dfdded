/*
 * Abstract base that binds one AppCompatTextView to a text layout model. Subclasses implement
 * setViewModel, and getViewModel returns the protected field, which is null until a subclass
 * stores a model.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import app.cms.layout.TextLayoutData;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding4 extends ViewDataBinding {

    protected TextLayoutData viewModel;

    @NonNull
    public final AppCompatTextView textView;

    public abstract void setViewModel(TextLayoutData viewModel);

    public TextBinding4(Object bindingComponent, View root,
                        AppCompatTextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public TextLayoutData getViewModel() {
        return viewModel;
    }
}
