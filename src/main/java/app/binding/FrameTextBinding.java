/*
 * Holds a FrameLayout and a TextView for an inflated layout, and offers a static factory that
 * inflates that layout without a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding extends ViewDataBinding {
    /**
     * Zero, matching the 0 passed to the superclass constructor, so this binding tracks no
     * observable fields.
     */
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView textView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public FrameTextBinding(Object obj, View view, FrameLayout frameLayout2, TextView textView2) {
        super(obj, view, 0);
        this.frameLayout = frameLayout2;
        this.textView = textView2;
    }

    /** Inflates the home tooltip layout, whose binding is a BalloonTextBinding. */
    @NonNull
    public static FrameTextBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the caller to add the returned root view
        // to a hierarchy.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dorritor.my.catalogue.R.layout.view_home_tooltip, null, false);
    }
}
