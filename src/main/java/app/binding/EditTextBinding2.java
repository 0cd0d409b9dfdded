/*
 * Abstract binding for a text input row: a LinearLayout container with an EditText, a clear
 * ImageButton and an icon. It carries public slots for clear, click, focus and trailing-click
 * listeners, an action handler, a FeatureFlagsViewModel, text, enabled and visible flags. It
 * declares setters for leading, trailing, hint, error, icon and end state, text, clearable and
 * editable flags and the model, all of which a subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.binding2.ViewBindingsKt;
import app.listener.CheckedChangeListener2;
import listener.ClickHandler;
import app.listener.FieldChangeListener;
import app.listener.TextChangeListener;
import search.suggest.FeatureFlagsViewModel;

public abstract class EditTextBinding2 extends h1.v_2 {
    public View.OnClickListener clearListener;
    @NonNull
    public final ImageButton clearButton;
    public View.OnClickListener clickListener;
    @NonNull
    public final LinearLayout container;
    public Boolean enabled;
    @NonNull
    public final EditText editText;
    public View.OnFocusChangeListener focusListener;
    public ViewBindingsKt.VoidAction handler;
    @NonNull
    public final ImageView iconView;
    public FeatureFlagsViewModel model;
    public String text;
    public i1.i_2.c_2 state;
    public Boolean visible;
    public View.OnClickListener trailingClickListener;

    public EditTextBinding2(Object component, View root, ImageButton clearButton, EditText editView, ImageView iconView, LinearLayout container) {
        super(1, root, component);
        this.clearButton = clearButton;
        // The constructor parameter editView is the view stored as editText.
        this.editText = editView;
        this.iconView = iconView;
        this.container = container;
    }

    /**
     * This ClickHandler is imported from package listener, not app.listener. setLeadingState,
     * setHintState and setEndState all take this type.
     */
    public abstract void setLeadingState(ClickHandler arg0);

    public abstract void setClearable(Boolean arg0);

    public abstract void setTrailingState(FieldChangeListener arg0);

    public abstract void setHintState(ClickHandler arg0);

    public abstract void setErrorState(CheckedChangeListener2 arg0);

    public abstract void setIconState(TextChangeListener arg0);

    public abstract void setEndState(ClickHandler arg0);

    public abstract void setText(String arg0);

    public abstract void setEditable(Boolean arg0);

    public abstract void setModel(FeatureFlagsViewModel arg0);
}
