package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Shows the user agreement or the privacy policy (extra "type") for the app and company the extras
 * name. The pages ship as HTML assets, given as file:///android_asset/ urls in "app_terms" and
 * "app_privacy".
 */
public class UserPrivacyOrAgreementActivity extends WrapperBaseActivity<ViewDataBinding, BasePresenter> {
    /**
     * A url without this prefix is treated as naming no page.
     */
    private static final String ASSET_PREFIX = "file:///android_asset/";

    public enum PRIVACY {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.common_activity_privacy);
    }

    @Override
    public void initView() {
        // Any other type, including a missing extra, shows the privacy policy.
        boolean agreement = PRIVACY.agreement.name().equals(getIntent().getStringExtra("type"));
        initToolBar(getString(agreement ? R.string.common_agreement : R.string.common_privacy));
        ((TextView) findViewById(R.id.tv_privacy_names)).setText(getString(R.string.common_privacy_names,
                getIntent().getStringExtra("replayAppName"), getIntent().getStringExtra("replayCompanyName")));
        // The head is dropped, or its title would show as text.
        String page = readAssetPage(getIntent().getStringExtra(agreement ? "app_terms" : "app_privacy"))
                .replaceAll("(?s)<head>.*?</head>", "");
        ((TextView) findViewById(R.id.tv_privacy_content)).setText(Html.fromHtml(page, Html.FROM_HTML_MODE_COMPACT));
    }

    /**
     * The page's HTML, or "" when the url names no readable asset.
     */
    private String readAssetPage(String url) {
        if (url == null || !url.startsWith(ASSET_PREFIX)) {
            return "";
        }
        try (InputStream in = getAssets().open(url.substring(ASSET_PREFIX.length()))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Decoded as UTF-8 whatever charset the page declares.
            return out.toString("UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }
}
