/*
 * Abstract type exposing three String values through getters that subclasses implement.
 */
package auth.internal;

public abstract class TokenValues {
    public abstract String getFirstValue();

    public abstract String getSecondValue();

    public abstract String getThirdValue();
}
