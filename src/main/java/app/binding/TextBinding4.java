package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import app.cms.layout.TextLayoutData;

/**
 * Base binding for a single text view showing TextLayoutData. Subclasses implement setViewModel.
 */
public abstract class TextBinding4 extends h1.v_2 {

    public TextLayoutData viewModel;

    @NonNull
    public final AppCompatTextView textView;

    public abstract void setViewModel(TextLayoutData viewModel);

    public TextBinding4(Object bindingComponent, View root,
                        AppCompatTextView textView) {
        super(0, root, bindingComponent);
        this.textView = textView;
    }
}
