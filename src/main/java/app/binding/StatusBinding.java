package app.binding;

import android.view.View;

import app.search3.SearchViewModel;

public abstract class StatusBinding extends h1.v_2 {

    public SearchViewModel status;

    /**
     * Holds no views; status is the only bindable value.
     */
    public StatusBinding(Object component, View root) {
        super(0,root,component);
    }

    public abstract void setStatus(SearchViewModel status);

}
