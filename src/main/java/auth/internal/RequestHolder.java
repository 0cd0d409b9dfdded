/*
 * Wraps one AuthUser, passing it through r_2.j before storing it.
 */
package auth.internal;

public final class RequestHolder {

    public final AuthUser user;

    public RequestHolder(AuthUser user) {
        com.google.android.gms.common.internal.r_2.j(user);
        this.user = user;
    }
}
