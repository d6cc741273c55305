/*
 * Serves a fixed list of fragments to a state-saving pager that resumes only the visible page,
 * reading count and items straight from the list.
 */
package com.minelix.adl.cleanmore.fragment.weather

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FragmentListPagerAdapter(fm: FragmentManager, list: List<Fragment>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var fragments: List<Fragment> = list
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        // Returns the same instance on each call, since the list holds the pages.
        return fragments[position]
    }
}
