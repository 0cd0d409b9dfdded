package app.recommendation

import app.catalogue.UseCase

/**
 * The home screen's recommendation list; the home view model holds it for that section.
 */
interface HomeRecommendationListUseCase : UseCase
