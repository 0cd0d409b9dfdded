package app.listener;

import android.view.View;

/**
 * Click listener set by a data-binding layout: passes each click on to its owner together with
 * the id the layout gave the view.
 */
public final class OnClickCallback implements View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public OnClickCallback(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(callbackArg_0, mSourceId);
    }

    public interface ClickHandler {
        void onClick(View view, int sourceId);
    }

    public interface Listener extends ClickHandler {
    }
}
