/*
 * Shows a folder's private contents in four tabs, with one PrivateSpaceFragment per media kind.
 * start packs the FolderEntity into the "data" extra, and initView reads it back, labels the back
 * button with the folder name and builds the tabs. initTabs creates the adapter and tab styling
 * once; each call then refills the adapter with four fragments and reattaches a TabLayoutMediator
 * that links the tab strip to the ViewPager2. A TextView custom view, installed by the mediator
 * and restyled by the selection listener, sets how each tab looks.
 */
package com.jalvora.file.ui.mime.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cswxj.hlcslgj.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jalvora.file.databinding.ActivityPrivateSpaceBinding;
import com.jalvora.file.entitys.FolderEntity;
import com.viterbi.basecore.I1I_2;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

import java.util.ArrayList;
import java.util.List;

public class PrivateSpaceActivity extends BaseActivity<ActivityPrivateSpaceBinding, BasePresenter> {
    private ViewPager2Adapter v2Adapter;
    private FolderEntity folder;
    private TabLayoutMediator mMediator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_private_space);
    }

    /**
     * The folder travels as a Serializable extra, so FolderEntity must stay serializable for
     * initView to cast it back.
     */
    public static void start(Context context, FolderEntity folder) {
        Intent intent = new Intent(context, PrivateSpaceActivity.class);
        intent.putExtra("data", folder);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // Requires the "data" extra set by start, because getName is called on the result right
        // away.
        folder = (FolderEntity) getIntent().getSerializableExtra("data");
        binding.tvBack.setText(folder.getName());
        initTabs();
        I1I_2.I丨L().ILL(this);

    }

    private void initTabs() {
        // The adapter, offscreen limit and tab listener are set up once. A repeat call reuses them
        // and only rebuilds the pages below.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // With four pages, a limit of 4 keeps every page built while the user switches tabs.
            binding.viewPager.setOffscreenPageLimit(4);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Relies on onConfigureTab having set a TextView as the tab's custom view. The
                    // padding values are in pixels.
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.colorWhiteFFF, null));
                    textView.setGravity(Gravity.CENTER);
                    textView.setBackgroundResource(R.drawable.shape_blue_14);
                    textView.setPadding(27, 6, 27, 6);
                }
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.colorGrey999, null));
                    textView.setGravity(Gravity.CENTER);
                    textView.setBackground(null);
                    textView.setPadding(0, 6, 0, 6);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.viewPager.setAdapter(v2Adapter);
        }
        // Cleared first so that a repeat call does not add a second set of fragments.
        v2Adapter.clearAllFragment();
        List<String> titles = new ArrayList<>();
        titles.add("图片");
        titles.add("视频");
        titles.add("音频");
        titles.add("文档");
        // The fragment order must match titles, because onConfigureTab looks up titles by the same
        // index: "bitmap" sits at position 0 under the first title, and so on up to "word" at
        // position 3.
        v2Adapter.addFragment(PrivateSpaceFragment.newInstance("bitmap", folder));
        v2Adapter.addFragment(PrivateSpaceFragment.newInstance("video", folder));
        v2Adapter.addFragment(PrivateSpaceFragment.newInstance("audio", folder));
        v2Adapter.addFragment(PrivateSpaceFragment.newInstance("word", folder));

        // The old mediator is detached before a new one attaches, so the tab strip is never linked
        // twice.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        final String title = titles.get(position);
                        // Every tab starts in the grey unselected style, and the listener then
                        // restyles whichever tab gets selected.
                        TextView textView = new TextView(mContext);
                        textView.setText(title);
                        textView.setTextColor(getResources().getColor(R.color.colorGrey999, null));
                        textView.setGravity(Gravity.CENTER);
                        tab.setCustomView(textView);
                    }
                });
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }


    @Override
    public void onClickCallback(View v) {

    }
}
