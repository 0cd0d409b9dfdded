/*
 * Shows one onboarding page, taken from the OnboardingPage in its arguments, and plays that page's
 * animation. Each time the animation ends, the page waits five seconds and onPageShown plays it
 * again. On the last page, onPageShown also emits a close event unless advancing is locked, and a
 * close event cross-fades two views. A terms event opens the terms-of-use web page in the
 * activity's indexed container. The pager adapter and PageChangeListener drive the page through
 * pendingPageShow, onPageShown and binding.
 */
package app.di3

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.lifecycle.ViewModelProvider
import app.dialog2.IndexedItem
import app.dialog2.WebPayFragment
import app.error2.SharedHolder
import app.login2.ScreenFragment
import app.payment.cardform.OnboardingContentBinding
import com.dorritor.my.catalogue.R
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class OnboardingPageFragment : ScreenFragment() {

    internal lateinit var viewModel: OnboardingViewModel

    internal lateinit var binding: OnboardingContentBinding

    val disposables = CompositeDisposable()

    /**
     * Set by the adapter on the first page it creates; PageChangeListener calls onPageShown only
     * when scrolling settles, so this lets onResume start the first page.
     */
    var pendingPageShow = false

    /**
     * Main-looper handler for the delayed replay; the runnable is kept in a field so onDestroyView
     * can remove exactly that pending callback.
     */
    private val pageShownHandler = Handler(Looper.getMainLooper())

    private val pageShownRunnable = Runnable { onPageShown() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // No factory is passed, so the view model is scoped to this page; each page has its own
        // events and flags.
        viewModel = ViewModelProvider(this).get(OnboardingViewModel::class.java)
        // checkNotNull throws IllegalStateException when the arguments lack the listener, so pages
        // must be built with it, as OnboardingPagerAdapter does.
        viewModel.pageEndListener =
            checkNotNull(arguments?.getParcelable<OnboardingViewModel2.OnPageEndListener>("onPageEndListener"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed in onCreate and disposed in onDestroy, so these subscriptions span view
        // recreation; their handlers use binding, which onCreateView assigns.
        viewModel.closeEvents.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { _ ->
                val fadeOutAnimation = AlphaAnimation(1f, 0f).apply {
                    // Fade-out runs 800 ms and fade-in 1000 ms, starting together, so fadeInView
                    // settles 200 ms after fadeOutView; fillAfter keeps each at its final alpha.
                    duration = 500L + 300L
                    fillAfter = true
                }
                binding.fadeOutView.startAnimation(fadeOutAnimation)
                viewModel.animationDone.set(true)

                val fadeInAnimation = AlphaAnimation(0f, 1f).apply {
                    duration = 300L + 700L
                    fillAfter = true
                }
                binding.fadeInView.startAnimation(fadeInAnimation)
            })
            .addTo(disposables)
        // Without an IndexedItem activity there is no container to replace, and the event is
        // ignored.
        viewModel.termsEvents.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { _ ->
                val containerId = (requireActivity() as? IndexedItem)?.index ?: return@subscribeBy
                val url = getString(R.string.lib_payment_onboarding_terms_of_use_web_url)
                val title = getString(R.string.text_selnolin_termsof_use)
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .replace(containerId, WebPayFragment().apply {
                        // Sized for the three entries below; the web page is told not to show its
                        // onboarding start button.
                        arguments = Bundle(3).apply {
                            putString("url", url)
                            putString("title", title)
                            putBoolean("show_onboarding_start_button", false)
                        }
                    }, null)
                    .addToBackStack(null)
                    .commit()
            })
            .addTo(disposables)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnboardingContentBinding.inflate(inflater, container, false)
        // onboarding reads the arguments, so this throws if no page was stored there.
        binding.setOnboarding(onboarding)
        binding.setViewModel(viewModel)

        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {

            override fun onAnimationRepeat(animation: Animator) {
                // no-op
            }

            override fun onAnimationEnd(animation: Animator) {
                // Every end of the animation schedules onPageShown 5000 ms later, which plays it
                // again, so the animation loops with a five second pause while the view exists.
                pageShownHandler.postDelayed(pageShownRunnable, 5000)
            }

            override fun onAnimationCancel(animation: Animator) {
                // no-op
            }

            override fun onAnimationStart(animation: Animator) {
                // no-op
            }
        })

        return binding.root
    }

    override fun onDestroyView() {
        // Removing the listener and the pending runnable ends the replay loop before the binding's
        // view goes away.
        binding.animationView.removeAllAnimatorListeners()
        pageShownHandler.removeCallbacks(pageShownRunnable)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Disposed rather than cleared because the fragment itself is ending and takes no further
        // subscriptions.
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Called from the delayed runnable, from onResume for the first page, and from
     * PageChangeListener when scrolling settles on this page.
     */
    fun onPageShown() {
        binding.animationView.playAnimation()

        if (onboarding.isLastPage()) {
            if (!viewModel.pageAdvanceLocked.get()) {
                // The zero-delay post defers the close event to a later message on the current
                // thread's looper; on the last page with the lock off, each call emits one close
                // event.
                Handler().postDelayed({ viewModel.closeEvents.onNext(SharedHolder) }, 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resetting after the call keeps later resumes from replaying the page again.
        if (pendingPageShow) {
            onPageShown()
            pendingPageShow = false
        }
    }

    /**
     * The cast is not nullable, so missing arguments or a missing page throw here.
     */
    val onboarding: OnboardingPage
        get() = arguments?.getSerializable("onboarding") as OnboardingPage
}
