/*
 * Joins TokenCallback and ActionCallback under one type and adds no members.
 */
package auth.internal;

public interface TokenActionCallback extends TokenCallback, ActionCallback {
}
