package app.listener;

import android.widget.CompoundButton;

/**
 * Checked-change listener set by a data-binding layout: passes each change on to its owner. The id
 * the layout gave the view is kept with it.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final CheckedChangeHandler mListener;
    final int mSourceId;

    public CheckedChangeListener(CheckedChangeHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener.onCheckedChanged(callbackArg_0, callbackArg_1);
    }

    public interface CheckedChangeHandler {
        void onCheckedChanged(CompoundButton button, boolean isChecked);
    }

    /** The handler under the name some bindings implement it by. */
    public interface Listener extends CheckedChangeHandler {
    }
}
