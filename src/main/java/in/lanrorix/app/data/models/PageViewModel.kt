/*
 * Maps a section index to a label: setIndex(2) makes text emit "Hello world from section: 2". text
 * emits nothing until the first call.
 */
package `in`.lanrorix.app.data.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

class PageViewModel : ViewModel() {
    private val _index = MutableLiveData<Int>()
    val text: LiveData<String> = Transformations.map(_index) {
        "Hello world from section: $it"
    }

    /**
     * LiveData allows setValue only on the main thread.
     */
    fun setIndex(index: Int) {
        this._index.value = index
    }

}
