package app.search;

import android.view.View;

/**
 * Click listener set by a data-binding layout: passes each click on to its owner together with
 * the id the layout gave the view.
 */
public final class ClickListener implements View.OnClickListener {
    final ClickCallback mCallback;
    final int mSourceId;

    public ClickListener(ClickCallback callback, int sourceId) {
        mCallback = callback;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mCallback.onClick(callbackArg_0, mSourceId);
    }

    public interface ClickCallback {
        void onClick(View view, int sourceId);
    }
}
