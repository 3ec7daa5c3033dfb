/*
 * Tests of the Other tab and the screens it opens. The three menu rows start About, Contact and
 * Terms in that order. Each content screen shows what the server returns. Empty about and terms
 * objects leave their texts empty. setUp serves the default data before each test, and serve()
 * restarts only when another file was being served. So a test that follows serveChanged still
 * starts from the default data.
 */
package com.renvitor.pariwisatagunungkidul

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.renvitor.pariwisatagunungkidul.view.main.MainActivity
import com.renvitor.pariwisatagunungkidul.view.other.presentation.AboutActivity
import com.renvitor.pariwisatagunungkidul.view.other.presentation.ContactActivity
import com.renvitor.pariwisatagunungkidul.view.other.presentation.TermsActivity
import com.renvitor.pariwisatagunungkidul.view.other.presentation.adapter.ContactAdapter
import com.renvitor.pariwisatagunungkidul.view.other.presentation.adapter.OtherAdapter
import com.renvitor.pariwisatagunungkidul.view.other.presentation.viewmodel.OtherViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OtherTest {
    @Before
    fun setUp() {
        TestApi.serve()
    }

    @Test
    fun menusOpenAboutContactAndTerms() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.otherFragment
        ShadowLooper.idleMainLooper()
        val menus = main.findViewById<RecyclerView>(R.id.rv_menus)
        assertEquals(listOf("About", "Contact", "Terms & Condition"), (menus.adapter as OtherAdapter).items.map { it.name })
        // Each click records one started intent, and it is removed right away, so each row's
        // target is read in turn.
        val targets = (0..2).map {
            menus.findViewHolderForAdapterPosition(it)!!.itemView.performClick()
            shadowOf(main).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(AboutActivity::class, ContactActivity::class, TermsActivity::class).map { it.java.name }, targets)
    }

    @Test
    fun contentScreensShowTheServersContent() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val aboutText = about.findViewById<TextView>(R.id.tv_about)
        idleUntil("the about content") { aboutText.text.isNotEmpty() }
        // trim() drops surrounding whitespace; the expected text is a title and a body with a
        // blank line between them.
        assertEquals("Gunung Kidul\n\nA guide to the beaches, caves and hills of Gunung Kidul regency.", aboutText.text.toString().trim())

        val terms = Robolectric.buildActivity(TermsActivity::class.java).setup().get()
        val termsText = terms.findViewById<TextView>(R.id.tv_terms)
        idleUntil("the terms") { termsText.text.isNotEmpty() }
        // Only the start of the terms text is checked, so longer terms text still passes.
        assertTrue(termsText.text.startsWith("Terms & Condition"))

        val contact = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        val contacts = contact.findViewById<RecyclerView>(R.id.rv_contact)
        // Waits for a non-empty adapter, then checks names and URLs in server order, including a
        // tel: entry.
        idleUntil("the contacts") { contacts.adapter!!.itemCount > 0 }
        assertEquals(
            listOf("Tourism Office" to "https://example.org/tourism", "Visitor Centre" to "https://example.org/visit", "Emergency" to "tel:112"),
            (contacts.adapter as ContactAdapter).items.map { it.name to it.url }
        )
        contact.findViewById<android.view.View>(R.id.iv_back).performClick()
        assertTrue(contact.isFinishing)
    }

    @Test
    fun contentMissingFromTheReplyLeavesTheTextEmpty() {
        // Swaps about and terms for empty objects, so both replies arrive without their content
        // fields.
        TestApi.serveChanged { it.add("about", JsonObject()); it.add("terms", JsonObject()) }
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // Waits on the view model's reply rather than the text, because the text is empty either
        // way. The extra idle then lets the observer bind the reply before the text is checked.
        idleUntil("the about reply") { ViewModelProvider(about)[OtherViewModel::class.java].about.value != null }
        ShadowLooper.idleMainLooper()
        assertEquals("", about.findViewById<TextView>(R.id.tv_about).text.toString())
        val terms = Robolectric.buildActivity(TermsActivity::class.java).setup().get()
        idleUntil("the terms reply") { ViewModelProvider(terms)[OtherViewModel::class.java].term.value != null }
        ShadowLooper.idleMainLooper()
        assertEquals("", terms.findViewById<TextView>(R.id.tv_terms).text.toString())
    }
}
