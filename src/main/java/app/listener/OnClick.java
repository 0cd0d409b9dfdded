package app.listener;

import android.view.View;

/**
 * Click listener set by a data-binding layout: passes each click on to its owner together with
 * the id the layout gave the view.
 */
public final class OnClick implements View.OnClickListener {
    final ClickHandler mHandler;
    final int mSourceId;

    public OnClick(ClickHandler handler, int sourceId) {
        mHandler = handler;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mHandler.onClick(callbackArg_0, mSourceId);
    }

    public interface ClickHandler {
        void onClick(View view, int sourceId);
    }
}
