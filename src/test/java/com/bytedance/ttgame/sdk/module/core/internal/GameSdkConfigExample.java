/*
 * Walks GameSdkConfig through a game's sign-in under Robolectric and prints each call beside what
 * it returned. The application context goes in first, then the unique id, adid and session fields
 * are set, the session is reset, and the login-flow fields and version constants are printed last.
 * Nothing is asserted here; GameSdkConfigTest checks the same values.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The library's start: does the game's part under Robolectric, its Android host, and prints each
 * call with what came back. Run it with
 * mvn -q test -Dtest=GameSdkConfigExample -Drobolectric.logging=stdout
 */
@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigExample {
    @Test
    public void signInAsAGameWould() {
        // GameSdkConfigTest reads the saved unique id and adid back through avf with the
        // application, so the context has to be in place before those setters run.
        SdkCoreData.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        System.out.println("setAppContext(application)");

        System.out.println("setUniqueId(\"player-1001\") -> " + GameSdkConfig.setUniqueId("player-1001"));
        System.out.println("getUniqueId() -> " + GameSdkConfig.getUniqueId());
        // An empty id returns false and empties the current id, so the next line prints empty
        // quotes.
        System.out.println("setUniqueId(\"\") -> " + GameSdkConfig.setUniqueId(""));
        System.out.println("getUniqueId() -> \"" + GameSdkConfig.getUniqueId() + "\"");
        // Still prints player-1001, because the empty id did not replace the last one.
        System.out.println("getsUniqueIdLast() -> " + GameSdkConfig.getsUniqueIdLast());

        GameSdkConfig.setAdid("adid-7f3e");
        System.out.println("setAdid(\"adid-7f3e\"); getAdid() -> " + GameSdkConfig.getAdid());

        GameSdkConfig.setAccessToken("token-abc");
        GameSdkConfig.setsUserId(1001L);
        GameSdkConfig.setLoginWay("guest");
        GameSdkConfig.setsIsVerify(true);
        // Each call draws a new UUID, so the printed loginId differs from run to run.
        GameSdkConfig.setLoginId();
        System.out.println("session: accessToken=" + GameSdkConfig.getAccessToken()
                + " userId=" + GameSdkConfig.getsUserId()
                + " loginWay=" + GameSdkConfig.getLoginWay()
                + " isVerify=" + GameSdkConfig.getsIsVerify()
                + " loginId=" + GameSdkConfig.getLoginId());
        // Clears only the token, user id, login way and verify flag; adid, the last unique id and
        // loginId print as before.
        GameSdkConfig.resetUserInfo();
        System.out.println("resetUserInfo(); session: accessToken=\"" + GameSdkConfig.getAccessToken()
                + "\" userId=" + GameSdkConfig.getsUserId()
                + " loginWay=" + GameSdkConfig.getLoginWay()
                + " isVerify=" + GameSdkConfig.getsIsVerify()
                + " adid=" + GameSdkConfig.getAdid()
                + " uniqueIdLast=" + GameSdkConfig.getsUniqueIdLast()
                + " loginId=" + GameSdkConfig.getLoginId());

        GameSdkConfig.setIsSwitchLogout(true);
        GameSdkConfig.setIsExitLogout(false);
        GameSdkConfig.setLoginType("visitor");
        // These are public static fields, written directly without a setter.
        GameSdkConfig.serverID = "s1";
        GameSdkConfig.roleId = "r42";
        GameSdkConfig.roleName = "Hero";
        GameSdkConfig.setFirstLoginShowTime(350L);
        System.out.println("flow: isSwitchLogout=" + GameSdkConfig.isIsSwitchLogout()
                + " isExitLogout=" + GameSdkConfig.isIsExitLogout()
                + " loginType=" + GameSdkConfig.getLoginType()
                + " serverID=" + GameSdkConfig.serverID
                + " roleId=" + GameSdkConfig.roleId
                + " roleName=" + GameSdkConfig.roleName
                + " firstLoginShowTime=" + GameSdkConfig.getFirstLoginShowTime());

        // GameSdkConfigTest expects SDK_VERSION to equal this core VERSION_NAME.
        System.out.println("SDK_VERSION=" + GameSdkConfig.SDK_VERSION
                + " core APP_ID=" + com.bytedance.ttgame.core.BuildConfig.APP_ID
                + " core VERSION_NAME=" + com.bytedance.ttgame.core.BuildConfig.VERSION_NAME);
    }
}
