/*
 * Robolectric tests that open the calculator activity for each key and drive its fragment's views.
 * They then check the title, the back button, a fragment pager adapter and Gson-mapped beans.
 */
package com.ralterix.bc.calc.ui

import android.content.Intent
import android.view.*
import android.widget.*
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.minelix.adl.cleanmore.fragment.weather.FragmentListPagerAdapter
import com.minelix.yhp.base_api_net.base_api_bean.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonJiSuanQiActivityTest {
    private fun start(key: String) = buildActivity(CommonJiSuanQiActivity::class.java, Intent().putExtra("KEY", key)).setup()

    /**
     * Each case is key=input=expected, and the cases are separated by '|'.
     */
    @Test fun calculators() = "亲戚=爸爸的妈妈=奶奶|普通=1+2×3=7|普通=1÷0=错误|科学=2^3=8|温度=32℉=0℃|面积=2=2平方米|长度=1千米=1000米|重量=1斤=0.5千克|进制=f,16=2进制 1111".split("|").forEach {
        val (key, input, result) = it.split("=")
        // After recreating, exactly one fragment must exist. Its children are input, button and
        // result, in that order.
        val view = start(key).recreate().get().supportFragmentManager.fragments.single().view as ViewGroup
        (view.getChildAt(0) as TextView).text = input
        view.getChildAt(1).performClick()
        // Only the first line is compared, because the unit and base converters print one line per
        // unit.
        assertEquals(result, (view.getChildAt(2) as TextView).text.lines()[0])
    }

    @Test fun screenAndLibraryParts() {
        val activity = start("温度").get()
        val title = activity.viewBinding.includeTitle
        assertEquals("温度计算器", title.toolsTitleTv.text)
        val pager = ViewPager(activity).apply { id = 7 }
        activity.setContentView(pager)
        val pages = listOf(Fragment(), Fragment())
        pager.adapter = FragmentListPagerAdapter(activity.supportFragmentManager, pages)
        pager.currentItem = 1
        // Measuring makes the pager create its pages, so their resumed state can be checked.
        pager.measure(0, 0)
        assertTrue(pages[1].isResumed && !pages[0].isResumed)
        title.toolsBackIv.performClick()
        assertTrue(activity.isFinishing)
        val ad = Gson().fromJson("""{"routeKey":"r","key":"k","type":"t","place_id":"p","growm_id":"g"}""", AdListBean::class.java)
        // place_id and growm_id map to placementId and gmId, and the full key joins routeKey, key
        // and type with colons.
        assertEquals("p g r:k:t", "${ad.placementId} ${ad.gmId} ${ad.getFullKey()}")
        assertEquals(ad, ad.copy())
        assertEquals(DYBean("s", "d"), Gson().fromJson("""{"share_command":"s","deeplink":"d"}""", DYBean::class.java))
    }
}
