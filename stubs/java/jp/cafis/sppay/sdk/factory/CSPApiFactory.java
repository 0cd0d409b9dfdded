// Stand-in for the card-payment SDK (jp.cafis.sppay.sdk), because the registry does not serve it.
package jp.cafis.sppay.sdk.factory;

/** Hands out a fresh instance of an SDK call. */
public final class CSPApiFactory {

    private static volatile boolean accountRegistrationAccepted = false;

    private CSPApiFactory() {
    }

    public static <T> T getApi(Class<T> apiClass) {
        try {
            return apiClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Not an SDK call: " + apiClass.getName(), e);
        }
    }

    /**
     * Stand-in only, for a test's own setup: with true, well-formed card and bank account
     * registrations succeed. The default is false: every account registration answers not registered.
     */
    public static void setAccountRegistrationAccepted(boolean accepted) {
        accountRegistrationAccepted = accepted;
    }

    public static boolean isAccountRegistrationAccepted() {
        return accountRegistrationAccepted;
    }
}
