/*
 * Supplies ViewPager pages from a list of PageInfo entries, each naming a Fragment class, its
 * arguments and a tab title. Fragments are created by class name when the pager asks for a
 * position. context and items must be set before the pager queries the adapter.
 */
package com.peltaren.video.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class ViewPageFragmentAdapter extends FragmentPagerAdapter {

    public Context context;
    public ArrayList<PageInfo> items;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        PageInfo info = items.get(position);
        // Fragment.instantiate builds the fragment by reflection, so the class needs a public
        // no-argument constructor; it also attaches the arguments bundle.
        return Fragment.instantiate(context, info.fragmentClass.getName(), info.arguments);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).title;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged rebuild the pages rather than
        // keep them in place.
        return PagerAdapter.POSITION_NONE;
    }

    /**
     * The constructor is protected, so only subclasses or classes in this package can create the
     * adapter.
     */
    protected ViewPageFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public static class PageInfo {
        public Class<?> fragmentClass;
        public Bundle arguments;
        public String title;
    }
}
