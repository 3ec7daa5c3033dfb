/*
 * Supplies ViewPager2 with one ChildFragment per page. Each fragment gets the whole detail
 * response as JSON and its page number. The page count comes from the caller, not from the
 * response.
 */
package com.renvitor.pariwisatagunungkidul.view.detail.presentation.viewpager

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response.DetailDestinationResponse
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.ChildFragment
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class ChildViewPagerAdapter(
    activity: AppCompatActivity,
    val detailDestinationResponse: DetailDestinationResponse?,
    val itemsCount: Int
) : FragmentStateAdapter(activity) {

    lateinit var gson: Gson
    override fun getItemCount(): Int {
        return itemsCount
    }

    override fun createFragment(position: Int): Fragment {
        // Rebuilt on every createFragment call; serializeNulls keeps null fields in the JSON, and
        // a null response becomes the JSON text null.
        gson = GsonBuilder()
            .serializeNulls()
            .create()

        // Position 0 is passed as "1", so the fragment sees pages numbered from one.
        return ChildFragment.newInstance(gson.toJson(detailDestinationResponse), (position + 1).toString())
    }

}
