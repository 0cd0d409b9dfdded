/*
 * A TokenCallback with one extra notification, onTokenRefreshed, which takes no arguments.
 */
package auth.internal;

public interface TokenRefreshedCallback extends TokenCallback {
    void onTokenRefreshed();
}
