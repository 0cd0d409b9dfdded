/*
 * Gives the sealed WebApiMethod a concrete subclass that adds nothing of its own.
 */
package app.webview2

class DefaultWebApiMethod : WebApiMethod()
