/*
 * Hosts four main tabs in a ViewPager2 that is kept in step with four radio buttons, and handles
 * the add button. Checking a button selects the page at the same index, and a page change checks
 * the matching button with its listener detached, so the two never trigger each other in a loop.
 * The add button opens a popup menu whose choice picks a "privacy" or "public" folder type. A name
 * dialog follows, and the confirmed name is saved as a FolderEntity before the first tab reloads
 * its list.
 */
package com.jalvora.file.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.cswxj.hlcslgj.R;
import com.jalvora.file.dao.DatabaseManager;
import com.jalvora.file.databinding.ActivityMainBinding;
import com.jalvora.file.entitys.FolderEntity;
import com.jalvora.file.popup.FilePopupManager;
import com.jalvora.file.ui.mime.main.fra.MyMainFragment;
import com.jalvora.file.ui.mime.main.fra.OneMainFragment;
import com.jalvora.file.ui.mime.main.fra.ThreeMainFragment;
import com.jalvora.file.ui.mime.main.fra.TwoMainFragment;
import com.jalvora.file.utils.VTBTimeUtils;
import com.jalvora.file.widget.dialog.FileNameInputDialog;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> implements BaseView {
  private FilePopupManager pop;
  private OneMainFragment oneFra;
  private TwoMainFragment twoFra;
  private ThreeMainFragment threeFra;
  private MyMainFragment myFra;
  /**
   * Order matters: button i here must match fragment i in mFragmentList and the setCurrentItem
   * index in the listener below.
   */
  List<RadioButton> radiobuttons = new ArrayList<>();
  List<Fragment> mFragmentList = new ArrayList<>();

  @Override
  public void bindEvent() {
    binding.ivAdd.setOnClickListener(this);
  }

  @Override
  public void hideLoading() {
    hideLoadingDialog();
  }

  @Override
  public void initView() {
    pop = new FilePopupManager(this);
    oneFra = OneMainFragment.newInstance();
    twoFra = TwoMainFragment.newInstance();
    threeFra = ThreeMainFragment.newInstance();
    myFra = MyMainFragment.newInstance();
    mFragmentList.add(oneFra);
    mFragmentList.add(twoFra);
    mFragmentList.add(threeFra);
    mFragmentList.add(myFra);
    radiobuttons.add(binding.rbOne);
    radiobuttons.add(binding.rbTwo);
    radiobuttons.add(binding.rbThree);
    radiobuttons.add(binding.rbMy);
    MainPager2Adapter mainPager2Adapter = new MainPager2Adapter(this, mFragmentList);
    /**
     * 整体进行预加载
     */
    binding.mainPage.setOffscreenPageLimit(3);
    // With four pages and the offscreen limit of 3 set above, every tab stays created whichever
    // one is shown; swiping is disabled below, so pages change only through the radio buttons.
    binding.mainPage.setAdapter(mainPager2Adapter);
    /**
     * 禁止滑动
     */
    binding.mainPage.setUserInputEnabled(false);
    /**
     * 监听页卡切换状态
     */
    binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        RadioButton radioButton = radiobuttons.get(position);
        // Detaching first keeps setChecked from re-entering the shared listener and issuing a
        // second setCurrentItem for the page just selected.
        radioButton.setOnCheckedChangeListener(null);
        radioButton.setChecked(true);
        radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
      }
    });
    binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
    binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
    binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
    binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
    // Lets CoreManager run its main-screen setup once the tabs and listeners are in place.
    CoreManager.getInstance().onMainInit(this);
  }

  @Override
  public void networkstateChange(boolean isConnected) {

  }

  private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
      // Unchecked events are ignored; a check moves the pager to the index matching the button,
      // for example rb_three to page 2.
      if (b) {
        //选中状态
        switch (compoundButton.getId()) {
          case R.id.rb_one:
            binding.mainPage.setCurrentItem(0);
            break;
          case R.id.rb_two:
            binding.mainPage.setCurrentItem(1);
            break;
          case R.id.rb_three:
            binding.mainPage.setCurrentItem(2);
            break;
          case R.id.rb_my:
            binding.mainPage.setCurrentItem(3);
            break;
        }
      }
    }
  };

  @Override
  public void onClickCallback(View view) {
    switch (view.getId()) {
      case R.id.iv_add:
        pop.showPrivacyMenu(view, new BaseAdapterOnClick() {
          @Override
          public void baseOnClick(View v, int position, Object t) {
            // Only a value whose text is exactly "privacy" makes a privacy folder; any other menu
            // entry makes a public one.
            if ("privacy".equals(t.toString())) {
              showFileName("privacy");
            }else{
              showFileName("public");
            }

          }
        });
        break;

    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setDataBindingLayout(R.layout.activity_main);
  }

  private void showFileName(String type) {
    FileNameInputDialog fileNameInputDialog = new FileNameInputDialog(mContext, new FileNameInputDialog.FileNameCallback() {
      @Override
      public void onNameConfirmed(String fileName) {
        // The new folder gets the chosen type, the typed name and the current time as a long. The
        // insert completes before oneFra.showList, so the first tab's reload can include it.
        FolderEntity folderEntity = new FolderEntity();
        folderEntity.setType(type);
        folderEntity.setName(fileName);
        folderEntity.setCreateTime(VTBTimeUtils.currentDateParserLong());
        DatabaseManager databaseManager = DatabaseManager.getInstance(mContext);
        databaseManager.getFolderDao().insert(folderEntity);
        oneFra.showList();
      }

      @Override
      public void onNo() {

      }
    });
    fileNameInputDialog.show();
  }
}
