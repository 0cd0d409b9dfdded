package app.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Enter-key action set by a data-binding layout: passes the key press on to its owner.
 */
public final class EnterKeyListener implements Function0<Unit> {
    final EnterKeyHandler mListener;

    public EnterKeyListener(EnterKeyHandler listener) {
        mListener = listener;
    }

    @Override
    public Unit invoke() {
        mListener.onEnterKey();
        return Unit.INSTANCE;
    }

    public interface EnterKeyHandler {
        void onEnterKey();
    }
}
