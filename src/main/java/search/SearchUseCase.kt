/*
 * Declares the search use case as a UseCase with no members of its own.
 */
package search

import app.catalogue.UseCase

interface SearchUseCase : UseCase {

}
