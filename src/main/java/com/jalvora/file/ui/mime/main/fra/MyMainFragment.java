/*
 * Shows the "mine" tab. A switch mirrors CoreManager's personalized setting and writes it back
 * when toggled, and clicking a row opens the permission settings, feedback, about, user-agreement
 * or privacy-policy page. Clicks reach onClickCallback through a listener handed to the data
 * binding, and each resume reports the MINE page to CoreManager.
 */
package com.jalvora.file.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.cswxj.hlcslgj.R;
import com.jalvora.file.common.App;
import com.jalvora.file.databinding.FraMainMyBinding;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
  public static MyMainFragment newInstance() {

    return new MyMainFragment();
  }

  @Override
  public void bindEvent() {
    // Hands the click handler to the layout's binding variable; the rows dispatch through it and
    // are told apart by view id.
    binding.setOnClickListener(this::onClickCallback);

  }

  @Override
  public int onSetLayoutId() {
    return R.layout.fra_main_my;
  }

  @Override
  public void initView() {
    boolean checked = CoreManager.getInstance().isPersonalizedEnabled(getActivity());
    // The listener is attached only after setChecked, so loading the stored value does not write
    // it straight back through setPersonalizedEnabled.
    binding.stGxh.setChecked(checked);
    binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CoreManager.getInstance().setPersonalizedEnabled(getActivity(), isChecked);
      }
    });

    binding.llYinsiSetting.setVisibility(View.GONE);
  }



  @Override
  public void onClickCallback(View view) {
    switch (view.getId()) {
      case R.id.ll_yinsi_setting:
        JumpPermissionManagement jumpPermissionManagement = new JumpPermissionManagement(getActivity());
        jumpPermissionManagement.jumpPermissionPage();
        break;
      case R.id.ll_mine_message:
        skipAct(FeedbackActivity.class);
        break;
      case R.id.ll_mine_about_us:
        skipAct(AboutActivity.class);
        break;
      case R.id.ll_mine_tiaokuan:
        // Same extras as the launcher's consent dialog: agreement mode with the terms URL.
        Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
        intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
        intent.putExtra("replayCompanyName", "示例企业");
        intent.putExtra("replayAppName", "万讯捷互联传输");
        intent.putExtra("app_terms", App.TERMS_URL);
        startActivity(intent);
        break;
      case R.id.ll_mine_yinsi:
        // Privacy mode also carries the channel name and the privacy URL.
        Intent intent1 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
        intent1.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
        intent1.putExtra("replayCompanyName", "示例企业");
        intent1.putExtra("replayAppName", "万讯捷互联传输");
        intent1.putExtra("channelType", App.CHANNEL_NAME);
        intent1.putExtra("app_privacy", App.PRIVACY_URL);
        startActivity(intent1);
        break;

    }
  }

  @Override
  public void onResume() {
    super.onResume();
    CoreManager.getInstance().onPageResume(getActivity(), PageType.MINE);
  }
}
