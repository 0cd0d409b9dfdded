package app.listener;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Text watcher set by a data-binding layout: passes each text change on to its owner together
 * with the id the layout gave the field.
 */
public final class TextChangeListener implements TextViewBindingAdapter.OnTextChanged {
    final Listener mListener;
    final int mSourceId;

    public TextChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        mListener.onQueryChanged(mSourceId, s);
    }

    public interface Listener {
        void onQueryChanged(int sourceId, CharSequence text);
    }
}
