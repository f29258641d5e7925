package com.WelviFen.Beans;

import androidx.fragment.app.Fragment;

/**
 * One page of AllPagerAdapter: its tab title and its fragment.
 */
public class PagerBeanClass {
    private String title;
    private Fragment frgObj;

    public PagerBeanClass(String title, Fragment frgObj) {
        this.title = title;
        this.frgObj = frgObj;
    }

    public String getTitle() {
        return title;
    }

    public Fragment getFrgObj() {
        return frgObj;
    }
}
