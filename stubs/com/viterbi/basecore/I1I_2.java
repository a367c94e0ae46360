package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's obfuscated manager I1I_2 (com.viterbi.basecore, not served here),
 * under the names the app calls: shows no ads and lets every gated action run at once.
 */
public class I1I_2 {
    private static final I1I_2 INSTANCE = new I1I_2();

    /** Called back when a gated action may run. */
    public interface Lu4e281u4e281u4e28I {
        void IL1Iii();
    }

    /** The instance. */
    public static I1I_2 I丨L() {
        return INSTANCE;
    }

    /** Page ad for an activity: none. */
    public void ILL(Activity activity) {
    }

    /** Banner in a container: none. */
    public void Ll丨1(Activity activity, ViewGroup container) {
    }

    /** Gate before an action: passes at once. */
    public void lIi丨I(Activity activity, Lu4e281u4e281u4e28I callback) {
        callback.IL1Iii();
    }
}
