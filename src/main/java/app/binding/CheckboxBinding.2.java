/*
 * Abstract binding for a panel with three checkboxes, a close button, a linear layout and an
 * included image-toolbar header, holding a HomeViewModel variable that a subclass receives through
 * setFilter.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class CheckboxBinding extends h1.v_2 {
    // views
    @NonNull
    public final app.binding.ImageToolbarBinding header;
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox secondCheckBox;
    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox thirdCheckBox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox firstCheckBox;
    /**
     * root keeps the RelativeLayout argument; it is a separate field from the _root view handed to
     * the base constructor.
     */
    @NonNull
    public final android.widget.RelativeLayout root;
    // variables
    public app.home.HomeViewModel mFilter;

    /**
     * h1.v_2 receives 2, the root view and the binding component in that order. header is itself a
     * binding of an included layout, so its own views are reached through that object.
     */
    public CheckboxBinding(Object _bindingComponent, View _root
        , android.widget.RelativeLayout root
        , android.widget.LinearLayout layout
        , app.binding.ImageToolbarBinding header
        , androidx.appcompat.widget.AppCompatCheckBox firstCheckBox
        , androidx.appcompat.widget.AppCompatCheckBox secondCheckBox
        , androidx.appcompat.widget.AppCompatCheckBox thirdCheckBox
        , android.widget.ImageButton closeButton
        ) {
        super(2, _root, _bindingComponent);
        this.header = header;
        this.layout = layout;
        this.secondCheckBox = secondCheckBox;
        this.closeButton = closeButton;
        this.thirdCheckBox = thirdCheckBox;
        this.firstCheckBox = firstCheckBox;
        this.root = root;
    }
    //setters
    public abstract void setFilter(app.home.HomeViewModel filter);
}
