/*
 * Supplies the home screen's two menu pages to a ViewPager. Position 0 gets FragmentHomeMenu1; any
 * other position gets FragmentHomeMenu2.
 */
package com.Dorberia.MyAgri.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.Dorberia.MyAgri.fragments.FragmentHomeMenu1;
import com.Dorberia.MyAgri.fragments.FragmentHomeMenu2;

/**
 * The two pages of the home menu.
 */
public class AdapterMenuPager extends FragmentPagerAdapter {

    public AdapterMenuPager(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new FragmentHomeMenu1() : new FragmentHomeMenu2();
    }

    @Override
    public int getCount() {
        // Must stay in step with getItem, which has no case beyond the second page.
        return 2;
    }
}
