package visibility;

/**
 * Holds whether a status screen (force update, maintenance, consent, onboarding, withdrawn) is showing.
 */
public final class ScreenVisibilityTracker {
    private static final ScreenVisibilityTracker INSTANCE = new ScreenVisibilityTracker();

    private volatile boolean visible;

    public static ScreenVisibilityTracker getInstance() {
        return INSTANCE;
    }

    public static ScreenVisibilityTracker get() {
        return INSTANCE;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void publish(boolean visible) {
        setVisible(visible);
    }
}
