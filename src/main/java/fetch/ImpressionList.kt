package fetch

/**
 * Ids of the campaigns already shown.
 */
class ImpressionList(val alreadySeenCampaigns: List<String>)
