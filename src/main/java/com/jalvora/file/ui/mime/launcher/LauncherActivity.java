/*
 * Runs the launch screen: on create it reads a stored privacy-consent flag and either shows a
 * consent dialog or goes straight to the presenter's proceed. Accepting starts the third-party
 * SDKs, proceeds and stores the flag; refusing exits the app. The toMain callback prepares
 * CoreManager with the channel name, shows a splash inside the container view and, when the splash
 * finishes, opens MainActivity and closes this screen. While the splash is showing, a masker view
 * swallows touches.
 */
package com.jalvora.file.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.cswxj.hlcslgj.R;
import com.jalvora.file.common.App;
import com.jalvora.file.databinding.ActivityLauncherBinding;
import com.jalvora.file.ui.mime.main.MainActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    public void bindEvent() {

        // Returning true consumes each touch on the masker while CoreManager reports the splash as
        // showing; returning false otherwise leaves the event unhandled by this listener.
        binding.masker.setOnTouchListener(new  View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(CoreManager.getInstance().isShowingSplash()){
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initView() {
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck runs, because the consented path calls
        // presenter.proceed straight away.
        createPresenter(new LauncherPresenterImpl(this));

        permissionsCheck();
    }

    /**
     * 权限检查
     */
    private void permissionsCheck() {
        // A false flag means consent was never stored (first launch, or a refusal that exited), so
        // the dialog is shown; once stored, launch continues without asking.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)){
            showPermissionsDialog();
        }else{
            presenter.proceed();
        }
    }

    /**
     * 展示隐私协议弹窗
     */
    private void showPermissionsDialog() {
        PermissionsDialog permissionsDialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // Third-party SDKs start only after consent and before proceed; the flag is
                // written last, after proceed returns.
                VTBApplication.getInstance().initThirdSdk();
                presenter.proceed();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onXieyi() {
                // Opens the user-agreement page, passing the terms URL along with the display
                // names the page shows.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "万讯捷互联传输");
                intent.putExtra("app_terms", App.TERMS_URL);
                startActivity(intent);
            }

            @Override
            public void onYinsi() {
                // Same page in privacy mode, which also receives the channel name and the privacy
                // URL instead of the terms URL.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "万讯捷互联传输");
                intent.putExtra("channelType", App.CHANNEL_NAME);
                intent.putExtra("app_privacy", App.PRIVACY_URL);
                startActivity(intent);
            }
        });
        // Android fails to show a dialog on a finishing activity because its window token is gone,
        // so the dialog is skipped then.
        if (!mContext.isFinishing()) {
            permissionsDialog.show();
        }
    }

    @Override
    public void toMain() {
        // start runs only once CoreManager signals readiness through onReady.
        CoreManager.getInstance().prepare(this, App.CHANNEL_NAME, new CoreManager.PrepareCallback(){
            @Override
            public void onReady() {
                start();
            }
        });

    }

    private void start(){
        CoreManager.getInstance().showSplash(this, binding.container, new CoreManager.SplashCallback() {
            @Override
            public void onFinish() {
                // Calling finish after starting MainActivity takes the launcher off the back
                // stack, so Back from the main screen does not return here.
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

}
