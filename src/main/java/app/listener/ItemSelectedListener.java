package app.listener;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.adapters.AdapterViewBindingAdapter;

/**
 * Item-selected listener set by a data-binding layout on a spinner: passes each selection on to
 * its owner.
 */
public final class ItemSelectedListener implements AdapterViewBindingAdapter.OnItemSelected {
    final Listener mListener;

    public ItemSelectedListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        mListener.onItemSelected(parent, view, position, id);
    }

    public interface Listener {
        /** A layout that binds no handler to the selection leaves it unhandled. */
        default void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        }
    }
}
