package app.favorites

import app.catalogue.UseCase

/**
 * The home screen's favorites list; the home view model holds it for its favorites section.
 */
interface HomeFavoriteListUseCase : UseCase
