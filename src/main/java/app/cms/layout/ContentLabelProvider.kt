/*
 * Builds a lambda that rechecks the button label with isNotNullOrEmpty on each call.
 */
package app.cms.layout

import app.binding2.isNotNullOrEmpty

fun contentLabelProvider(source: ButtonWithModalLayoutData) = {
    source.buttonLabel.isNotNullOrEmpty()
}
