/*
 * Builds the membership link states from a banner, chooses the link type for the current session,
 * stores both on the view model and sets the ticker key.
 */
package app.checkout

import app.binding2.withHttps
import app.membership.LinkInfo
import app.membership.LinkType
import app.membership.MembershipLinkStates
import app.model.MemberBannerBusinessModel
import java.util.LinkedHashMap

class PreferenceSyncAction(private val presenter: MembershipViewModel): (MemberBannerBusinessModel) -> Unit {
	override fun invoke(banner: MemberBannerBusinessModel) {
		val states = LinkedHashMap<LinkType, LinkInfo>().apply {
			// Only banner keys that match one of the three link type values are kept; other keys
			// are ignored. The map keeps insertion order.
			banner.contents.forEach { (key, value) -> when(key) {
				LinkType.UNLINKED.value -> put(LinkType.UNLINKED, LinkInfo(value.linkUrl, value.imageUrl))
				LinkType.REGISTERED.value -> put(LinkType.REGISTERED, LinkInfo(value.linkUrl, value.imageUrl))
				LinkType.UNREGISTERED.value -> put(LinkType.UNREGISTERED, LinkInfo(value.linkUrl, value.imageUrl))
			}}
		}
		val manager = presenter.sessionController.manager
		// An account that is not blocked gives UNLINKED. A blocked account with payment enabled
		// gives REGISTERED, and any other blocked account gives UNREGISTERED.
		val linkType =
			if (!manager.accountPreferences.isBlocked()) LinkType.UNLINKED
			else if (manager.paymentStatus.isEnabled()) LinkType.REGISTERED
			else LinkType.UNREGISTERED

		presenter.membershipState = MembershipLinkStates(states)
		presenter.membershipLinkState = linkType
		// When the fetch is complete the key is empty. Otherwise it is the chosen link's image url
		// passed through withHttps, or empty when that link type has no entry.
		presenter.tickerKey.set(if (manager.fetchState.isComplete) "" else states[linkType]?.imageUrl.withHttps().orEmpty())
	}
}
