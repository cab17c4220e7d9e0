/*
 * Turns a date string into a two-line label for one date_iteam row.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.icu.text.SimpleDateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import `in`.lanrorix.app.R

import java.util.Arrays

class DatelistViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.date_iteam, parent, false)) {

    var date_text: TextView? = null



    init {
        date_text = itemView.findViewById(R.id.date_text)
    }

    fun bind(item: String, context: Context) {

        // The text is parsed with a year-month-day pattern. Date.toString starts with the weekday,
        // the month and the day of the month, so its first ten characters split on spaces into
        // exactly those three tokens. The label keeps the weekday above the day number and drops
        // the month.
        val instant = SimpleDateFormat("yyy-MM-dd").parse(item)
        println("Date is: $instant")
        val outputString = instant.toString().substring(0, 10)
        val tokens = outputString.split(" ").toTypedArray()
        println("output string: " + Arrays.toString(tokens))
        date_text!!.text = """
                     ${tokens[0]}
                     ${tokens[2]}
                     """.trimIndent()
    }
}
