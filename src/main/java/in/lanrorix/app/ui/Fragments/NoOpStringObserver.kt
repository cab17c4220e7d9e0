/*
 * Observer for String values that ignores every change it receives.
 */
package `in`.lanrorix.app.ui.Fragments

import androidx.lifecycle.Observer

data object NoOpStringObserver: Observer<String>{
    override fun onChanged(value: String?) {}

}
