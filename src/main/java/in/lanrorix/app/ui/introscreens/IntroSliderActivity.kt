/*
 * Runs the first-run intro as a ViewPager of four inflated layouts with a single Next button. A
 * main-looper Handler reposts the turn Runnable after each advance, so the pager steps on every
 * SLIDE_MILLIS until the last slide, where the turning stops. A tap on Next cancels the pending
 * turn and starts a fresh delay. The page-change listener keeps the button label in step with the
 * visible slide. Going past the last slide, or tapping Skip, opens LoginActivity and finishes;
 * onDestroy removes any pending turn.
 */
package `in`.lanrorix.app.ui.introscreens

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import `in`.lanrorix.app.R
import `in`.lanrorix.app.databinding.FragmentIntro1Binding
import `in`.lanrorix.app.databinding.FragmentIntro2Binding
import `in`.lanrorix.app.databinding.FragmentIntro3Binding
import `in`.lanrorix.app.databinding.FragmentIntro4Binding
import `in`.lanrorix.app.ui.view.LoginActivity

/**
 * First-run intro: four slides (fragment_intro1..4) in a ViewPager that also turn by themselves
 * every few seconds. Next moves one slide on; on the last slide it reads "Get started" and, like
 * Skip, goes to LoginActivity and closes the intro.
 */
class IntroSliderActivity : AppCompatActivity() {

    private lateinit var viewPager: ViewPager
    private lateinit var next: Button
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Only advances while a later slide remains, so automatic turning never reaches openLogin; on
     * the last slide the user has to tap.
     */
    private val turn = Runnable { if (viewPager.currentItem < SLIDES - 1) showNext() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro_slider)

        viewPager = findViewById<ViewPager>(R.id.intro_pager)!!
        next = findViewById<Button>(R.id.intro_next)!!
        viewPager.adapter = SlidesAdapter()

        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showButtonText(position)
            }
        })
        // The listener fires only on changes, so the label for the starting slide has to be set
        // once here.
        showButtonText(viewPager.currentItem)

        next.setOnClickListener { showNext() }
        findViewById<Button>(R.id.intro_skip)?.setOnClickListener { openLogin() }
        // The first automatic turn; each later one is posted by showNext.
        handler.postDelayed(turn, SLIDE_MILLIS)
    }

    private fun showNext() {
        // Clearing first keeps at most one turn pending, so a tap just before a scheduled turn
        // cannot move two slides at once.
        handler.removeCallbacks(turn)
        val position = viewPager.currentItem
        if (position < SLIDES - 1) {
            viewPager.currentItem = position + 1
            handler.postDelayed(turn, SLIDE_MILLIS)
        } else {
            openLogin()
        }
    }

    override fun onDestroy() {
        // Without this the Runnable could still run after the activity is gone and touch its
        // ViewPager.
        handler.removeCallbacks(turn)
        super.onDestroy()
    }

    private fun showButtonText(position: Int) {
        next.text = if (position == SLIDES - 1) "Get started" else "Next"
    }

    private fun openLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    /**
     * One page per intro layout, inflated through its binding.
     */
    private inner class SlidesAdapter : PagerAdapter() {
        override fun getCount(): Int = SLIDES

        /**
         * instantiateItem returns the page view itself as the key, so an identity check is enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(container.context)
            // Positions 0 to 2 each pick their own layout; anything else, which is 3 since
            // getCount is SLIDES, gets the fourth.
            val page: View = when (position) {
                0 -> FragmentIntro1Binding.inflate(inflater, container, false).root
                1 -> FragmentIntro2Binding.inflate(inflater, container, false).root
                2 -> FragmentIntro3Binding.inflate(inflater, container, false).root
                else -> FragmentIntro4Binding.inflate(inflater, container, false).root
            }
            // The adapter must add the page to the container itself, because ViewPager leaves that
            // to the adapter.
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    companion object {
        private const val SLIDES = 4
        private const val SLIDE_MILLIS = 2500L
    }
}
