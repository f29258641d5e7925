/*
 * Feeds a pager from a list of PagerBeanClass entries. The fragment and the tab title of each page
 * come from the same index, so the list's order is the page order and its size is the page count.
 */
package com.WelviFen.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.WelviFen.Beans.PagerBeanClass;

import java.util.List;

public class AllPagerAdapter extends FragmentPagerAdapter {

    List<PagerBeanClass> list;

    public AllPagerAdapter(FragmentManager fm, List<PagerBeanClass> lis) {
        super(fm);
        this.list=lis;
    }

    @Override
    public Fragment getItem(int i) {
        return list.get(i).getFrgObj();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getTitle();
    }
}
