package com.kathline.library.ui;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for the ZFile picker library's ProxyFragment (com.kathline.library, not served here): a
 * view-less fragment added to the caller; requests are started from it, and the result with its
 * request code goes to the callback, after which the fragment removes itself.
 */
public class ProxyFragment extends Fragment {
    private int requestCode;
    private ProxyResultCallback callback;

    public static ProxyFragment beginRequest(FragmentActivity activity, int requestCode, ProxyResultCallback callback) {
        return beginRequest(activity.getSupportFragmentManager(), requestCode, callback);
    }

    public static ProxyFragment beginRequest(Fragment fragment, int requestCode, ProxyResultCallback callback) {
        return beginRequest(fragment.getChildFragmentManager(), requestCode, callback);
    }

    private static ProxyFragment beginRequest(FragmentManager manager, int requestCode, ProxyResultCallback callback) {
        ProxyFragment fragment = new ProxyFragment();
        fragment.requestCode = requestCode;
        fragment.callback = callback;
        manager.beginTransaction().add(fragment, "ProxyFragment").commitNowAllowingStateLoss();
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && callback != null) {
            callback.onActivityResult(requestCode, resultCode, data);
        }
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
