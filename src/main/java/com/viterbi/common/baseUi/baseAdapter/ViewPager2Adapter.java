/*
 * Holds its own growing list of page fragments; the pager reads its size and asks for pages by
 * index.
 */
package com.viterbi.common.baseUi.baseAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 pages that the caller adds one by one; call notifyDataSetChanged after changes.
 */
public class ViewPager2Adapter extends FragmentStateAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public ViewPager2Adapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    public void addFragment(Fragment fragment) {
        // Appends at the end, so the new page's index is the old size.
        fragments.add(fragment);
    }

    public void clearAllFragment() {
        // After clearing, getItemCount is 0.
        fragments.clear();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The same instance comes back each time for that index.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
