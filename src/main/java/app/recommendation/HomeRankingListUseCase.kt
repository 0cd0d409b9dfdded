package app.recommendation

import app.catalogue.UseCase

/**
 * The home screen's ranking list; the home view model holds it for its ranking section.
 */
interface HomeRankingListUseCase : UseCase
