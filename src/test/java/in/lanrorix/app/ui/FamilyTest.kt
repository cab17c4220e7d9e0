/*
 * Drives the family screens under Robolectric against Host's server, asserting both what the
 * screens show and what the server holds for the signed-in token. Each test starts from a reset
 * host, a fresh token and Bengaluru chosen. It then moves through the app as a person would: home,
 * account tab, Manage family, and the add or edit member forms. Every step taps a view, then uses
 * Host.expect or Host.idle so the next activity or network answer has landed before views are
 * read. Members that a test starts from are created on the server before the screens open, so the
 * family list loads them.
 */
package `in`.lanrorix.app.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject

import `in`.lanrorix.app.Host
import `in`.lanrorix.app.R
import `in`.lanrorix.app.ui.view.AddMemberActivity
import `in`.lanrorix.app.ui.view.BattomNavigationActivity
import `in`.lanrorix.app.ui.view.MnageFamilyProfileActivity
import `in`.lanrorix.app.ui.view.UpdateAddMemberActivity
import `in`.lanrorix.app.utils.AppPreferences

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FamilyTest {
    /**
     * A getter, so each read builds a new AppPreferences over the application and sees the values
     * stored at that moment.
     */
    private val preferences get() = AppPreferences(RuntimeEnvironment.getApplication())
    private lateinit var token: String

    @Before
    fun setUp() {
        // a spinner reports a selection as a device does: once laid out, with the selected row's view
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        // The reset comes first so no member, request count or started activity from an earlier
        // test remains; signing in afterwards yields the token the helpers use.
        Host.reset()
        token = Host.signIn()
        Host.chooseBengaluru()
    }

    @After
    fun tearDown() {
        // Cleared after each test so the real-selection behaviour stays within this class.
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    private fun tap(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Null when the layout shows no error, which assertEquals then compares as null.
     */
    private fun error(activity: Activity, id: Int) = activity.findViewById<TextInputLayout>(id).error?.toString()

    /** Waits until the network answer the screen's progress dialog stands for has arrived. */
    private fun awaitAnswer() {
        // When no dialog was ever shown, getLatestDialog is null and `null == false` is false, so
        // the condition never becomes true within the 10000 ms.
        Host.idle(10000) { ShadowDialog.getLatestDialog()?.isShowing == false }
    }

    private fun members(): List<JsonObject> = profiles(token)

    /**
     * single throws when no member or several members share the first name, so each test uses
     * distinct first names.
     */
    private fun member(first: String) = members().single { it["firstname"].asString == first }

    /** A member added as the app's form sends one, for the screens that start from a member. */
    private fun addMember(first: String, relationship: String = "Sister") {
        // Sent straight to the server, as the form would send it, with uhid as the string "null"
        // and lastname Iyer, so its row reads "<first> Iyer".
        val answer = Host.server.request("registration/addmember", mapOf("access_token" to token, "title" to "Ms",
            "firstname" to first, "lastname" to "Iyer", "mobile_number" to "9812300001", "gender" to "Female", "age" to "31",
            "dob" to "1995-05-20", "email" to "${first.lowercase()}@example.com", "relationship" to relationship, "uhid" to "null"))
        // Fails here when the server refuses, rather than later on a missing row.
        assertTrue(answer["status"].asBoolean)
    }

    /** From the home screen to the account tab, once the home tab has the members. */
    private fun accountTab(home: Activity) {
        // The account tab is tapped only after ADDMEBER_ADD_FOR_PROFILE reads "NO", which is taken
        // as the home tab having its members.
        Host.idle(10000) { preferences.getValueString(preferences.ADDMEBER_ADD_FOR_PROFILE) == "NO" }
        tap(home, R.id.setting)
        Host.idle(500)
    }

    /** From the home screen to the account tab's "Manage family". */
    private fun manageFamily(home: Activity): Activity {
        accountTab(home)
        tap(home, R.id.profil_mangae_latout)
        return Host.expect(MnageFamilyProfileActivity::class.java)
    }

    /** The row of the member of this name in the family list. */
    private fun row(family: Activity, name: String): View {
        val rows = family.findViewById<RecyclerView>(R.id.manage_profiles)
        // A RecyclerView in a test has no parent to lay it out, so it is measured and laid out at
        // 1000×3000 to bind its view holders; without this, findViewHolderForAdapterPosition
        // returns null and the !! throws.
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 3000)
        return (0 until rows.adapter!!.itemCount).map { rows.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { it.findViewById<TextView>(R.id.name_profile).text.toString() == name }
    }

    /**
     * Reads the adapter count, so it needs no layout pass.
     */
    private fun rowCount(family: Activity) = family.findViewById<RecyclerView>(R.id.manage_profiles).adapter!!.itemCount

    /** Fills the add-member form as a person does: the mobile first, whose look-up may reset the form. */
    private fun fill(form: Activity, first: String = "Priya", email: String = "priya@example.com", gender: Boolean = true) {
        type(form, R.id.shipping_phone_number, "9812345670")
        // Other fields are typed only after the look-up answer, since a reset caused by the
        // look-up would wipe them.
        awaitAnswer()
        if (first.isNotEmpty()) type(form, R.id.shipping_first_name, first)
        type(form, R.id.shipping_last_name, "Sharma")
        type(form, R.id.age, "34")
        tap(form, R.id.dob)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months are zero-based, so (1992, 2, 1) is 1 March 1992 and the server later
        // holds "1992-03-01".
        picker.updateDate(1992, 2, 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        type(form, R.id.email_addmeber, email)
        // The first test expects this tap to record gender "Female"; with gender false, no gender
        // is chosen and the form must refuse.
        if (gender) tap(form, R.id.abulance_no_add)
    }

    private fun choose(form: Activity, spinnerId: Int, item: String) {
        val spinner = form.findViewById<Spinner>(spinnerId)
        // first throws NoSuchElementException when no adapter item equals the text, so a misspelt
        // choice fails at once.
        spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it) == item })
        // The pause gives the selection time to be reported, which with the setUp property happens
        // once the spinner is laid out.
        Host.idle(300)
    }

    @Test
    fun aMemberAddedWithAllFieldsJoinsTheList() {
        var family = manageFamily(Host.launch(BattomNavigationActivity::class.java))
        tap(family, R.id.addmember)
        val form = Host.expect(AddMemberActivity::class.java)
        fill(form)
        choose(form, R.id.salutation, "Mrs")
        choose(form, R.id.leave_type_data, "Grand Daughter")
        // Reset so the latest toast can only come from the save.
        ShadowToast.reset()
        tap(form, R.id.save_address_addmember)
        val home = Host.expect(BattomNavigationActivity::class.java)
        assertEquals("Yay! New member in to the club", ShadowToast.getTextOfLatestToast())

        val priya = member("Priya")
        // Each value is traced to the form: Mrs from the salutation spinner, 1992-03-01 from the
        // picker, 9812345670 from fill, and Grand Daughter from the relation spinner.
        assertEquals("Mrs|Sharma|Female|34|1992-03-01|priya@example.com|9812345670|Grand Daughter",
            listOf("title", "lastname", "gender", "age", "dob", "email", "mobilenumber", "relationship").joinToString("|") { priya[it].asString })
        family = manageFamily(home)
        val row = row(family, "Priya Sharma")
        assertEquals("Female|34", row.findViewById<TextView>(R.id.age_profile_members).text.toString())
        // The uhid shown in the row is the one the server assigned to the new member.
        assertEquals(priya["uhid"].asString, row.findViewById<TextView>(R.id.uhid_profile_members).text.toString())
    }

    @Test
    fun anEmptyFirstNameABadEmailOrNoGenderIsRefusedAndNothingSent() {
        // Each attempt launches a fresh form, so an error from one attempt cannot carry into the
        // next.
        fun attempt(first: String = "Priya", email: String = "priya@example.com", gender: Boolean = true): Activity {
            val form = Host.launch(AddMemberActivity::class.java)
            fill(form, first, email, gender)
            tap(form, R.id.save_address_addmember)
            Host.idle(300)
            return form
        }
        // Counted before the attempts; the same count at the end proves that no refused attempt
        // reached the server.
        val sent = Host.server.requests.count { it == "registration/addmember" }
        assertEquals("Please enter first name", error(attempt(first = ""), R.id.shipping_first_name_input))
        assertEquals("Please enter valid Email", error(attempt(email = "priya@example"), R.id.email_for_input))
        val noGender = attempt(gender = false)
        assertEquals("please select Gender", error(noGender, R.id.gender_input))
        assertEquals(View.VISIBLE, noGender.findViewById<View>(R.id.gender_input).visibility)
        // a patient picked under another mobile does not stand in for the name
        val picked = Host.launch(AddMemberActivity::class.java)
        type(picked, R.id.shipping_phone_number, "9000000009")
        awaitAnswer()
        choose(picked, R.id.userlist_spner, "Ravi")
        // A second mobile triggers a new look-up; the refusal that follows shows the name picked
        // under the first mobile no longer counts.
        type(picked, R.id.shipping_phone_number, "9800000000")
        awaitAnswer()
        tap(picked, R.id.save_address_addmember)
        assertEquals("Please enter first name", error(picked, R.id.shipping_first_name_input))
        assertEquals(sent, Host.server.requests.count { it == "registration/addmember" })
        // No screen was started by any refused save.
        assertEquals(null, Host.nextStarted())
    }

    @Test
    fun aMobileTheLabKnowsOffersItsPatientsAndAPickFillsTheForm() {
        val form = Host.launch(AddMemberActivity::class.java)
        type(form, R.id.shipping_phone_number, "9000000009")
        awaitAnswer()
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.spiner_layout).visibility)
        val people = form.findViewById<Spinner>(R.id.userlist_spner).adapter
        // The look-up lists "Other Member" first, then the patients known under that mobile.
        assertEquals(listOf("Other Member", "Asha", "Ravi"), (0 until people.count).map { people.getItem(it) })

        choose(form, R.id.userlist_spner, "Ravi")
        assertEquals("Ravi Rao 50 1976-09-01", listOf(R.id.shipping_first_name, R.id.shipping_last_name, R.id.age, R.id.dob).joinToString(" ") { text(form, it) })
        assertTrue(form.findViewById<RadioButton>(R.id.abulance_yes_add).isChecked)
        // After a pick, the first name is locked to the patient's and can no longer be focused.
        assertFalse(form.findViewById<View>(R.id.shipping_first_name).isFocusable)
        type(form, R.id.email_addmeber, "ravi@example.com")
        tap(form, R.id.save_address_addmember)
        Host.expect(BattomNavigationActivity::class.java)
        // The member keeps the picked patient's uhid instead of one the server would assign.
        assertEquals("LX900002", member("Ravi")["uhid"].asString)
    }

    @Test
    fun theAccountTabsEditOpensTheHoldersProfile() {
        val home = Host.launch(BattomNavigationActivity::class.java)
        accountTab(home)
        tap(home, R.id.edit_editprofile)
        val edit = Host.expect(UpdateAddMemberActivity::class.java)
        // members()[0] is the account holder, whose profile the account tab's edit opens.
        assertEquals(members()[0]["email"].asString, text(edit, R.id.email))
    }

    @Test
    fun aMembersEmailIsEditedAndTheListShowsIt() {
        addMember("Meera")
        var family = manageFamily(Host.launch(BattomNavigationActivity::class.java))
        row(family, "Meera Iyer").findViewById<View>(R.id.edit_manage_profile).performClick()
        var edit = Host.expect(UpdateAddMemberActivity::class.java)
        assertEquals("meera@example.com", text(edit, R.id.email))
        type(edit, R.id.email, "meera.iyer@example.com")
        ShadowToast.reset()
        tap(edit, R.id.save_address_addmember)
        val home = Host.expect(BattomNavigationActivity::class.java)
        assertEquals("Member updated", ShadowToast.getTextOfLatestToast())

        family = manageFamily(home)
        row(family, "Meera Iyer").findViewById<View>(R.id.edit_manage_profile).performClick()
        edit = Host.expect(UpdateAddMemberActivity::class.java)
        assertEquals("meera.iyer@example.com", text(edit, R.id.email))
    }

    @Test
    fun aMemberIsDeletedButNotTheAccountHolder() {
        addMember("Kiran")
        val family = manageFamily(Host.launch(BattomNavigationActivity::class.java))
        assertEquals(2, rowCount(family))
        ShadowToast.reset()
        row(family, "Kiran Iyer").findViewById<View>(R.id.remove_address).performClick()
        // Deletion completes asynchronously, so the test waits up to 10000 ms for the adapter to
        // drop to one row.
        Host.idle(10000) { rowCount(family) == 1 }
        assertEquals("Kiran removed", ShadowToast.getTextOfLatestToast())
        // Host.describe of the screen must no longer mention Kiran anywhere.
        assertFalse(Host.describe(family).contains("Kiran"))

        val holder = members()[0]
        row(family, holder["firstname"].asString + " " + holder["lastname"].asString)
            .findViewById<View>(R.id.remove_address).performClick()
        // Removing the holder is attempted too, yet both the list and the server still hold that
        // one member.
        awaitAnswer()
        assertEquals(1, rowCount(family))
        assertEquals(1, members().size)
    }

    @Test
    fun aGrandSonIsShownWithHisRelationSelected() {
        addMember("Arjun", relationship = "Grand Son")
        val family = manageFamily(Host.launch(BattomNavigationActivity::class.java))
        row(family, "Arjun Iyer").findViewById<View>(R.id.edit_manage_profile).performClick()
        val edit = Host.expect(UpdateAddMemberActivity::class.java)
        // selectedItem is an Any, compared here by equals against the relation string that
        // addMember stored.
        assertEquals("Grand Son", edit.findViewById<Spinner>(R.id.leave_type_data).selectedItem)
    }
}
