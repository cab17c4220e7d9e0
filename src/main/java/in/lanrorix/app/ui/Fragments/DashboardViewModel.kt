/*
 * Exposes a fixed dashboard message as read-only LiveData, set once when the view model is
 * created.
 */
package `in`.lanrorix.app.ui.Fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DashboardViewModel : ViewModel() {
    private val _text: MutableLiveData<String> = MutableLiveData<String>()
    val text: LiveData<String> = _text
    init {
        _text.setValue("This is dashboard Fragment")
    }
}
