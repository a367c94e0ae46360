/*
 * Lists installed packages that lack the system flag. initView sets up a vertical list with an
 * empty adapter and fills it once from the PackageManager. The adapter reports row taps through
 * baseOnClick, which turns a tap on the more button into an intent for the system app-details
 * screen.
 */
package com.jalvora.file.ui.mime.adm;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.cswxj.hlcslgj.R;
import com.jalvora.file.databinding.ActivityAdmAppBinding;
import com.jalvora.file.entitys.AppInfo;
import com.jalvora.file.ui.adapter.AppAdmAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

/**
 * The installed user apps (icon, label, package); a row's more button opens the app's system
 * details page.
 */
public class AdmAppActivity extends BaseActivity<ActivityAdmAppBinding, BasePresenter> implements BaseAdapterOnClick {
    /**
     * Given to the adapter as its backing list when the adapter is created.
     */
    private List<AppInfo> listAda;
    private AppAdmAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_adm_app);
    }

    @Override
    public void initView() {
        binding.tvBack.setText("应用");
        listAda = new ArrayList<>();
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new AppAdmAdapter(mContext, listAda, R.layout.item_word, this);
        binding.recycler.setAdapter(adapter);
        showList();
    }

    @Override
    public void bindEvent() {
        // The binding's click handler routes view clicks to onClickCallback, which acts only on
        // tv_back.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_back) {
            finish();
        }
    }

    @Override
    public void baseOnClick(View v, int position, Object o) {
        if (v.getId() == R.id.iv_more) {
            // Uri.fromParts builds a package: URI from the row's package name. The settings action
            // needs it to open that one app's page.
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", ((AppInfo) o).package_name, null)));
        }
    }

    /**
     * Every installed package without the system flag.
     */
    private void showList() {
        List<AppInfo> list = new ArrayList<>();
        PackageManager pm = getPackageManager();
        // Flags 0 asks for no extra package data. On Android 11 and later, the result covers only
        // packages visible to this app under its manifest queries.
        for (PackageInfo pak : pm.getInstalledPackages(0)) {
            ApplicationInfo app = pak.applicationInfo;
            // A null applicationInfo is skipped. Updated system apps keep FLAG_SYSTEM, so they
            // stay out too.
            if (app == null || (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            AppInfo info = new AppInfo();
            info.setLabel(pm.getApplicationLabel(app).toString());
            info.setPackage_name(app.packageName);
            // Icons are converted to bitmaps up front, so the whole list is built on the calling
            // thread before any row shows.
            info.setIcon(ImageUtils.drawable2Bitmap(app.loadIcon(pm)));
            list.add(info);
        }
        adapter.addAllAndClear(list);
        // The empty message shows only when no package passed the filter.
        binding.tvError.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
