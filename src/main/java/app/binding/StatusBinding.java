/*
 * Abstract binding with no views beyond its root, carrying a search view model that the subclass
 * receives through setStatus.
 */
package app.binding;

import android.view.View;

import app.search3.SearchViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class StatusBinding extends ViewDataBinding {

    public SearchViewModel status;

    public StatusBinding(Object component, View root) {
        super(component, root, 0);
    }

    public abstract void setStatus(SearchViewModel status);

}
