package payment

/**
 * Data manager of the docomo (d payment) registration screen, over the payment API client.
 */
class DocomoDataManager(val apiErrorClient: ApiErrorClient)
