package app.membership

import app.catalogue.UseCase

/**
 * The home screen's membership content; the home view model holds it for its membership section.
 */
interface HomeMembershipUseCase : UseCase
