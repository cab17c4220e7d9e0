/*
 * Connects a java.util.Timer to a Handler: each tick posts the update Runnable onto the Handler's
 * thread.
 */
package `in`.lanrorix.app.ui.Fragments

import android.os.Handler

import java.util.TimerTask

class MainPageInitTimerTask(private val handler: Handler, private val update: Runnable): TimerTask() {
    override fun run() {
        handler.post(update)
    }
}
