/*
 * Stand-in for the SDK's account (sign-in) module, which this project does not hold. It only logs
 * the last unique id that GameSdkConfig.setUniqueId has just saved.
 */
package g.main;

import android.util.Log;

import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;

public class bab {
    public static void JD() {
        Log.i("bab", "unique id last: " + GameSdkConfig.getsUniqueIdLast());
    }
}
