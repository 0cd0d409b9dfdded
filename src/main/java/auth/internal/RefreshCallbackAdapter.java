/*
 * Adapts a boolean callback to the TokenRefresher owned by a TokenRefreshOwner. A true flag
 * cancels any pending refresh run on the refresher's handler.
 */
package auth.internal;

public final class RefreshCallbackAdapter implements com.google.android.gms.common.api.internal.b_2.a_2 {
    public final TokenRefreshOwner owner;

    public RefreshCallbackAdapter(TokenRefreshOwner tokenRefreshOwner) {
        this.owner = tokenRefreshOwner;
    }

    @Override // com.google.android.gms.common.api.internal.b_2.a_2
    public final void a(boolean background) {
        TokenRefreshOwner tokenRefreshOwner = this.owner;
        if (background) {
            tokenRefreshOwner.getClass();
            TokenRefresher tokenRefresher = tokenRefreshOwner.tokenRefresher;
            // removeCallbacks drops only queued posts of this runnable; the handler thread keeps
            // running and can be posted to again.
            tokenRefresher.handler.removeCallbacks(tokenRefresher.refresher);
        } else {
            tokenRefreshOwner.getClass();
            tokenRefreshOwner.getClass();
        }
    }
}
