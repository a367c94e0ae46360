/*
 * Answers the data-binding runtime's lookups for this module. Given vbft_activity_apk's layout id,
 * it checks the root view's layout tag and builds VbftActivityApkBindingImpl. Any other layout id
 * gives null.
 */
package com.welnovel.filetransmission;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnovel.filetransmission.databinding.VbftActivityApkBindingImpl;

/**
 * Maps the transfer module's one data-binding layout, vbft_activity_apk, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_VBFTACTIVITYAPK = "layout/vbft_activity_apk_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.vbft_activity_apk) {
      final Object tag = view.getTag();
      // The layout tag on the root is what identifies which layout the view was inflated from;
      // without it no binding can be chosen.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only this exact tag is accepted; a different tag throws rather than binding the wrong
      // views.
      if (TAG_VBFTACTIVITYAPK.equals(tag)) {
        return new VbftActivityApkBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for vbft_activity_apk is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here binds several root views, so this form finds nothing and returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The reverse lookup, giving 0 for any unknown tag.
    return TAG_VBFTACTIVITYAPK.equals(tag) ? R.layout.vbft_activity_apk : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
