package app.recommendation

import app.catalogue.UseCase

/**
 * The home screen's recently viewed products; the home view model holds it for that section.
 */
interface HomeRecentlyViewedUseCase : UseCase
