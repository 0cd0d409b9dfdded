package webcontent

import androidx.fragment.app.Fragment

/**
 * A page of web content. The activity components register it for injection with an injector that
 * sets nothing; it has no injected members.
 */
class WebContentFragment : Fragment()
