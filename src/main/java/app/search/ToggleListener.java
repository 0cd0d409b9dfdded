package app.search;

import android.view.View;

/**
 * Focus listener set by a data-binding layout: passes each focus change on to its owner together
 * with the id the layout gave the field.
 */
public final class ToggleListener implements View.OnFocusChangeListener {
    final ToggleCallback mCallback;
    final int mSourceId;

    public ToggleListener(ToggleCallback callback, int sourceId) {
        mCallback = callback;
        mSourceId = sourceId;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        mCallback.onStateChanged(mSourceId, hasFocus);
    }

    public interface ToggleCallback {
        void onStateChanged(int sourceId, boolean hasFocus);
    }
}
