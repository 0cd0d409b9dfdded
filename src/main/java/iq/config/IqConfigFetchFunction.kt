/*
 * Invoking this calls refreshPageConfig again, building a fresh request for the same page and
 * appType.
 */
package iq.config

class IqConfigFetchFunction(
	@JvmField val repository: IqConfigRepositoryImpl<Any>,
	@JvmField val page: String,
	@JvmField val appType: String
) : () -> Any {
	override fun invoke(): Any = repository.refreshPageConfig(page, appType)
}
