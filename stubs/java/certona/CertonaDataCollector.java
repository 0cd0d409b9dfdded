// Stand-in for the Certona recommendation SDK's CertonaDataCollector (package certona), because the registry does not serve it.
package certona;

/**
 * Marks a screen whose visit is reported to Certona when it is shown.
 */
public interface CertonaDataCollector {
}
