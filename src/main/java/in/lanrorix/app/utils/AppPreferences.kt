/*
 * Persists simple app settings as key/value pairs in one private SharedPreferences file opened
 * when the object is built. Every setter and removal writes through its own editor and commits
 * synchronously. Getters fall back to null, 0 or a caller-given default when a key is absent. The
 * encrypt helper turns a string into UTF-8 bytes, runs them through a caller-supplied Cipher and
 * returns single-line Base64.
 */
package `in`.lanrorix.app.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.nio.charset.Charset
import javax.crypto.Cipher

class AppPreferences(val context: Context) {
    private val PREFS_NAME="kotlincodes"
     /**
      * Each key constant's value is the same text as its name, so reads and writes must use the
      * same constant to meet.
      */
     val ATHERIZATION_TOKEN="ATHERIZATION_TOKEN"
     val PROFILE_USER="PROFILE_USER"
     val USERLIST="USERLIST"
     val CART_ID="CART_ID"
     val USER_ID="USER_ID"
     val NAME="NAME"
     val MOBILE="MOBILE"
     val STATEID="STATEID"
     val ADDRESS_TYPE="ADDRESS_TYPE"
     val CITYID="CITYID"
     val FILTER="FILTER"
     val ADRRESS="ADRRESS"
     val CITYLIST="CITYLIST"
     val LAT_LAG="LAT_LAG"
     val FIRST_NAME="FIRST_NAME"
     val LAST_NAME="LAST_NAME"
     val EMAIL="EMAIL"
     val GENDER="GENDER"
     val DOB="DOB"
     val ADDRESS_STATUS="ADDRESS_STATUS"
     val CITYNAME="CITYNAME"
     val STATE_NAME="STATE_NAME"
     val UHID="UHID"
     val PNAME="PNAME"
     val PROFILE_NEW_User="PROFILE_NEW_User"
     val PREBOOKING_ID="PREBOOKING_ID"
     val ORDER_ID="ORDER_ID"
     val TYPE_CART="TYPE_CART"
     val PROFILEAPI="PROFILEAPI"
     val TESTAPI="TESTAPI"
     val PACKAGEAPI="PACKAGEAPI"
     val BANNERAPI="BANNERAPI"
     val FILTER_API="FILTER_API"
     val SUBBANNERAPI="SUBBANNERAPI"
     val ADDMEBER_ADD_FOR_PROFILE="ADDMEBER_ADD_FOR_PROFILE"
      val CITYCHANGE_FOR_API="CITYCHANGE_FOR_API"
     val BANNER_API_FLAG="BANNER_API_FLAG"

    /**
     * Opened once per instance in MODE_PRIVATE, and shared by every read and write below.
     */
    val sharedPref: SharedPreferences=context.getSharedPreferences(
        PREFS_NAME, Context.MODE_PRIVATE);


    private val CHARSET = "UTF-8"


    public fun setValueString(KEY_NAME:String,text :String){

        // commit() blocks until the write is stored; its boolean result is ignored.
        val editor=sharedPref.edit()
        editor.putString(KEY_NAME,text)
        editor.commit()

    }

    public fun setValueInt(KEY_NAME:String,value:Int){

        val editor=sharedPref.edit()
        editor.putInt(KEY_NAME,value)
        editor.commit()

    }

    public fun setValueBoolean(KEY_NAME:String,status:Boolean){

        val editor=sharedPref.edit()
        editor.putBoolean(KEY_NAME,status)
        editor.commit()

    }

    public fun getValueString(KEY_NAME:String):String?
    {
       return  sharedPref.getString(KEY_NAME,null)
    }

    public fun getValueInt(KEY_NAME:String):Int
    {
        // An absent key reads as 0, so a stored 0 cannot be told apart from a missing one.
        return  sharedPref.getInt(KEY_NAME,0)
    }
    public fun getValueBoolean(KEY_NAME:String,defaultValue:Boolean):Boolean
    {
        return  sharedPref.getBoolean(KEY_NAME,defaultValue)
    }

    fun clearSharedPreference() {

        val editor=sharedPref.edit()
        // Wipes every key in this file, not only the ones named above.
        editor.clear()
        editor.commit()

    }
    fun removeValue(KEY_NAME:String) {
        val editor=sharedPref.edit()
        editor.remove(KEY_NAME)
        editor.commit()

    }


    /**
     * The cipher must already be initialised by the caller, or doFinal throws; NO_WRAP keeps the
     * Base64 output free of line breaks.
     */
    fun encrypt(value: String, writer:Cipher): String {
        return Base64.encodeToString(
            this.convert(writer, value.toByteArray(Charset.forName(CHARSET))),
            Base64.NO_WRAP
        )
    }

    private fun convert(cipher: Cipher, bs: ByteArray): ByteArray {

        return cipher.doFinal(bs)
    }



}
