package app.listener;

import android.view.View;

/**
 * Focus listener set by a data-binding layout: passes each focus change on to its owner together
 * with the id the layout gave the field.
 */
public final class CheckedChangeListener2 implements View.OnFocusChangeListener {
    final FocusHandler mHandler;
    final int mSourceId;

    public CheckedChangeListener2(FocusHandler handler, int sourceId) {
        mHandler = handler;
        mSourceId = sourceId;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        mHandler.onFocusChange(mSourceId, hasFocus);
    }

    public interface FocusHandler {
        void onFocusChange(int sourceId, boolean hasFocus);
    }
}
