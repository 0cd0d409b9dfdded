package app.listener;

/**
 * Scroll listener set by a data-binding layout: passes each vertical scroll step on to its owner
 * together with the id the layout gave the list.
 */
public final class ScrollCallback {
    public final Listener listener;
    public final int position;

    public ScrollCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.position = sourceId;
    }

    public interface Listener {
        void onScroll(int sourceId, int dy);
    }
}
