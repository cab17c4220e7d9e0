/*
 * Exposes a fixed home message as read-only LiveData, set once at construction and never changed
 * here.
 */
package `in`.lanrorix.app.ui.Fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {
    private val _text: MutableLiveData<String> = MutableLiveData<String>()
    val text: LiveData<String> = _text

    init {
        _text.value = "This is home Fragment"
    }
}
