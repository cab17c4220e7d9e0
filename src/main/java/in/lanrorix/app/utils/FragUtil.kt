/*
 * Adds an activity helper that swaps a fragment into a container with the open transition.
 */
package `in`.lanrorix.app.utils

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

public fun AppCompatActivity.replaceFragmenty(
    fragment: Fragment,
    allowStateLoss: Boolean = false,
    @IdRes containerViewId: Int
) {
    // Hides the action bar title first, for any fragment shown this way.
    supportActionBar?.setDisplayShowTitleEnabled(false)
    val ft = supportFragmentManager
        .beginTransaction()
        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        .replace(containerViewId, fragment)
    // allowStateLoss chooses between commitAllowingStateLoss() and a plain commit().
    if (allowStateLoss) ft.commitAllowingStateLoss() else ft.commit()
}
