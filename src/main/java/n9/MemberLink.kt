package n9

/**
 * The link between the member's online account and the app's membership, and its state.
 */
class MemberLink(val memberId: String, val status: Status) {
    /** Whether the two accounts are linked. */
    enum class Status { LINKED, UNLINKED }
}
