package app.member

import gp.e_2
import gp.h

class MemberMenuState  {

    /**
     * Each MemberMenuState has exactly one relay, created eagerly and never reassigned.
     */
    val relay = e_2<h>()
}
