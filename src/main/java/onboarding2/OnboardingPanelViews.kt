package onboarding2

import android.widget.Button
import app.binding.TabLayoutBinding
import app.binding.TabsBinding2
import com.ogaclejapan.smarttablayout.SmartTabLayout

// The onboarding panels' views under the names the page listeners use. In the new panel the
// right button feeds skipRelay and the footer button finishRelay (see its binding).

val TabsBinding2.skipButton: Button
    get() = rightButton

val TabsBinding2.buttonContinue: Button
    get() = footerButton

val TabsBinding2.indicator: SmartTabLayout
    get() = tabLayout

val TabLayoutBinding.indicator: SmartTabLayout
    get() = tabLayout
