/*
 * Checks two generated view bindings. inflate must wire each field to its view in the layout. bind
 * on a tree with views removed must throw a NullPointerException whose message ends with the id of
 * the first missing view it finds. drop() removes views by id, and missing() captures that
 * message.
 */
package com.cb.discover.databinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cb.chat.databinding.FragmentConversationReviewBinding
import com.cb.discover.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentReviewBindingsTest {
    private val inflater = LayoutInflater.from(Robolectric.buildActivity(Activity::class.java).setup().get())

    /**
     * Removes each id's view from its own parent; an id that is not in the tree makes findViewById
     * return null and it.parent throw.
     */
    private fun View.drop(vararg ids: Int) = apply { ids.forEach { id -> findViewById<View>(id).let { (it.parent as ViewGroup).removeView(it) } } }

    private fun missing(block: () -> Any) = assertThrows(NullPointerException::class.java) { block() }.message!!

    @Test
    fun bindsLayoutsAndNamesFirstMissingView() {
        val m = FragmentMatchReviewBinding.inflate(inflater)
        // The binding's root is the cslRoot view itself.
        assertSame(m.root, m.cslRoot)
        assertEquals(R.id.tvStartTips, m.tvStartTips.id)
        assertSame(m.llChooseGender, m.ivGenderImg.parent)
        val c = FragmentConversationReviewBinding.inflate(inflater)
        assertSame(c.stateLayout, c.recyclerView.parent)
        assertEquals(R.id.app_name_tv, c.appNameTv.id)

        // Both tvStartTips and ivMatchHistory are removed, yet the message names ivMatchHistory,
        // so bind looks for ivMatchHistory before tvStartTips.
        val matchRoot = inflater.inflate(R.layout.fragment_match_review, null).drop(R.id.tvStartTips, R.id.ivMatchHistory)
        assertTrue(missing { FragmentMatchReviewBinding.bind(matchRoot) }.endsWith("id/ivMatchHistory"))
        // Removing state_layout also takes out recyclerView, which is its child (see stateLayout
        // above). The message names recyclerView, so bind looks it up before stateLayout.
        val convRoot = inflater.inflate(R.layout.fragment_conversation_review, null).drop(R.id.state_layout)
        assertTrue(missing { FragmentConversationReviewBinding.bind(convRoot) }.endsWith("id/recyclerView"))
    }
}
