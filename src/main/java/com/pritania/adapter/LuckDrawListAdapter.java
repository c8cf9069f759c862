/*
 * Supplies a ViewPager with one LuckDrawFragment page per Type, each titled with that Type's
 * title. getCount swaps a null list for an empty one. The pager asks for the count before it
 * requests pages, so getItem can read the list without its own null check.
 */
package com.pritania.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pritania.fragment.LuckDrawFragment;
import com.pritania.model.Type;

import java.util.ArrayList;
import java.util.List;

public class LuckDrawListAdapter extends FragmentPagerAdapter {

    private List<Type> typeList;

    public LuckDrawListAdapter(FragmentManager fm, List<Type> typeList) {
        super(fm);
        this.typeList = typeList;
    }

    @Override
    public Fragment getItem(int position) {
        // An empty list makes the fragment id fall back to 0. Positions come from the pager and
        // stay below getCount.
        return LuckDrawFragment.newInstance(typeList.size() > 0 ? typeList.get(position).getId() : 0);
    }

    @Override
    public int getCount() {
        if (typeList == null) typeList = new ArrayList<>();
        return typeList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null or empty list yields an empty title instead of throwing.
        return typeList != null && typeList.size() > 0 ? typeList.get(position).getTitle() : "";
    }

}
