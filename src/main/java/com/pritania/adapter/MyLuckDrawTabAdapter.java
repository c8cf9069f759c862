/*
 * Supplies a ViewPager with one MyLuckDrawFragment page per Type, labelled with the Type's title.
 * getCount replaces a null list with an empty one. The pager queries the count before requesting
 * pages, so the later reads in getItem skip a null check.
 */
package com.pritania.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pritania.fragment.MyLuckDrawFragment;
import com.pritania.model.Type;

import java.util.ArrayList;
import java.util.List;

public class MyLuckDrawTabAdapter extends FragmentPagerAdapter {

    private List<Type> typeList;

    public MyLuckDrawTabAdapter(FragmentManager fm, List<Type> typeList) {
        super(fm);
        this.typeList = typeList;
    }

    @Override
    public Fragment getItem(int position) {
        // Each page gets only the Type id, not the position; an empty list gives id 0.
        return MyLuckDrawFragment.newInstance(typeList.size() > 0 ? typeList.get(position).getId() : 0);
    }

    @Override
    public int getCount() {
        if (typeList == null) typeList = new ArrayList<>();
        return typeList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is empty when the list is null or empty.
        return typeList != null && typeList.size() > 0 ? typeList.get(position).getTitle() : "";
    }

}
