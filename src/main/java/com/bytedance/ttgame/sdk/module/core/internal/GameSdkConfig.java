/*
 * Holds process-wide static login and session state for the SDK: user identity, token, role, login
 * timing and logout flags, plus fixed app-id and version constants. Callers write values through
 * static setters and read them back through getters, with no instance state and no
 * synchronization. The unique-id and adid setters also pass the value to avf.c under a string key.
 * Their getters call avf.a with the same key when the in-memory field is null or empty.
 * resetUserInfo clears only part of the session, leaving role, server, adid, loginId and
 * uniqueIdLast as they were.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.text.TextUtils;

import com.bytedance.ttgame.framework.module.util.StringUtil;

import g.main.avf;
import g.main.bab;

import java.util.UUID;

public class GameSdkConfig {
    public final static int OVERSEA_AID = 1782;
    public final static int DOMESTIC_AID = 1781;
    public final static int DOMESTIC_SDK_APP_ID = 2292;
    public final static int OVERSEA_SDK_APP_ID = 2293;
    public static final String GLOBAL_SDK_VERSION = "2.9.0-alpha91";
    public static final String SDK_VERSION = "2.9.0-alpha91";
    
    private static String uniqueId = "";
    private static String accessToken = "";
    private static String adid = "";
    /**
     * Primitive long, so it reads 0 until setsUserId is called, and resetUserInfo puts it back to
     * 0.
     */
    private static long userId;
    private static String loginWay;
    private static String awemeName;
    public static String serverID = "";
    public static String roleId = "";
    public static String roleName = "";
    private static String userCreateTime = "";
    private static boolean isVerify = false;
    private static String gmPatchVersion = "";
    private static String loginId = "";
    private static int uiFlag;
    public static String sourceToActivation = "";

    /**
     * Unlike most string fields here, this starts as null rather than "", so readers must handle
     * null.
     */
    public static String boeHeader = null;

    /**
     * Returns the in-memory uniqueIdLast when it is non-empty; otherwise returns
     * avf.a("unique_id_last", app context, ""). The field starts null, so calls go to avf.a until
     * a non-empty setUniqueId in this process fills it.
     */
    public static String getsUniqueIdLast() {
        if (!StringUtil.isNullOrEmpty(uniqueIdLast)) {
            return uniqueIdLast;
        } else {
            return avf.a("unique_id_last", SdkCoreData.getInstance().getAppContext(), "");
        }
    }

    /**
     * Written only by saveUniqueIdLast, which runs only for non-empty ids, so it keeps the last
     * non-empty id even after resetUserInfo or setUniqueId("").
     */
    private static String uniqueIdLast;
    // 标记是否切换账号登出
    private static boolean isSwitchLogout = false;
    // 标记是否退出APP登出
    private static boolean isExitLogout = false;

    public static boolean isIsSwitchLogout() {
        return isSwitchLogout;
    }

    public static void setIsSwitchLogout(boolean isSwitchLogout) {
        GameSdkConfig.isSwitchLogout = isSwitchLogout;
    }

    public static boolean isIsExitLogout() {
        return isExitLogout;
    }

    public static void setIsExitLogout(boolean isExitLogout) {
        GameSdkConfig.isExitLogout = isExitLogout;
    }

    public static final String LOGOUT_BROADCAST_ACTION = "com.bytedance.ttgame.module.account.LOGOUT";
    public static final String LOGOUT_BROADCAST_DATA_SDKOPENID = "gsdk_sdk_open_id";

    private static boolean isCreateVisitor = false;
    private static long startSendLoginCallTime;
    private static long authPassportLoginResDuration;
    private static long firstLoginShowTime;

    private static String loginType;
    private static String phoneLoginType;

    /**
     * Stores the argument in both branches, so null or empty overwrites the current id. Only a
     * non-empty value is also saved as uniqueIdLast, triggers bab.JD() and returns true. Example:
     * after setUniqueId("42"), setUniqueId("") makes getUniqueId return "" and returns false,
     * while getsUniqueIdLast still returns "42".
     */
    public static boolean setUniqueId(String uniqueId) {
        if (!TextUtils.isEmpty(uniqueId)) {
            GameSdkConfig.uniqueId = uniqueId;
            saveUniqueIdLast(uniqueId);
            bab.JD();
            return true;
        } else {
            GameSdkConfig.uniqueId = uniqueId;
            return false;
        }
    }

    public static String getUniqueId() {
        return uniqueId;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String accessToken) {
        GameSdkConfig.accessToken = accessToken;
    }

    /**
     * Passes the value to avf.c even when it is null or empty, with no check.
     */
    public static void setAdid(String adid) {
        GameSdkConfig.adid = adid;
        avf.c("adid", adid, SdkCoreData.getInstance().getAppContext());
    }

    /**
     * Same fallback pattern as getsUniqueIdLast: the field wins when non-empty, otherwise
     * avf.a("adid", app context, "") supplies the result.
     */
    public static String getAdid() {
        if (!StringUtil.isNullOrEmpty(adid)) {
            return adid;
        } else {
            return avf.a("adid", SdkCoreData.getInstance().getAppContext(), "");
        }
    }

    private static void saveUniqueIdLast(String uniqueId) {
        uniqueIdLast = uniqueId;
        avf.c("unique_id_last", uniqueId, SdkCoreData.getInstance().getAppContext());
    }

    public static long getsUserId() {
        return userId;
    }

    public static void setsUserId(long userId) {
        GameSdkConfig.userId = userId;
    }

    public static String getLoginWay() {
        return loginWay;
    }

    public static void setLoginWay(String way) {
        loginWay = way;
    }

    public static String getAwemeName() {
        return awemeName;
    }

    public static void setAwemeName(String awemeName) {
        GameSdkConfig.awemeName = awemeName;
    }

    public static String getUserCreateTime() {
        return userCreateTime;
    }

    public static void setUserCreateTime(String userCreateTime) {
        GameSdkConfig.userCreateTime = userCreateTime;
    }

    public static boolean getsIsVerify() {
        return isVerify;
    }

    public static void setsIsVerify(boolean isVerify) {
        GameSdkConfig.isVerify = isVerify;
    }

    public static void setGMPatchVersion(String version) {
        gmPatchVersion = version;
    }

    public static String getGMPatchVersion() {
        return gmPatchVersion;
    }

    public static String getLoginId() {
        return loginId;
    }

    /**
     * Takes no argument: each call replaces loginId with a new random UUID string. Until the first
     * call, getLoginId returns "".
     */
    public static void setLoginId() {
        GameSdkConfig.loginId = UUID.randomUUID().toString();
    }

    public static int getUiFlag() {
        return uiFlag;
    }

    public static void setUiFlag(int uiFlag) {
        GameSdkConfig.uiFlag = uiFlag;
    }

    public static boolean isIsCreateVisitor() {
        return isCreateVisitor;
    }

    public static void setIsCreateVisitor(boolean isCreateVisitor) {
        GameSdkConfig.isCreateVisitor = isCreateVisitor;
    }

    public static void setLoginType(String loginType) {
        GameSdkConfig.loginType = loginType;
    }

    public static String getLoginType(){
        return loginType;
    }

    public static String getPhoneLoginType() {
        return phoneLoginType;
    }

    public static void setPhoneLoginType(String phoneLoginType) {
        GameSdkConfig.phoneLoginType = phoneLoginType;
    }

    public static long getStartSendLoginCallTime() {
        return startSendLoginCallTime;
    }

    public static void setStartSendLoginCallTime(long startSendLoginCallTime) {
        GameSdkConfig.startSendLoginCallTime = startSendLoginCallTime;
    }

    public static long getAuthPassportLoginResDuration() {
        return authPassportLoginResDuration;
    }

    public static void setAuthPassportLoginResDuration(long authPassportLoginResDuration) {
        GameSdkConfig.authPassportLoginResDuration = authPassportLoginResDuration;
    }

    public static long getFirstLoginShowTime() {
        return firstLoginShowTime;
    }

    public static void setFirstLoginShowTime(long firstLoginShowTime) {
        GameSdkConfig.firstLoginShowTime = firstLoginShowTime;
    }

    /**
     * Sets loginWay to null rather than "", matching its initial null. Fields not listed here,
     * such as roleId, serverID, adid, loginId and the logout flags, keep their values across this
     * reset.
     */
    public static void resetUserInfo() {
        uniqueId = "";
        userId = 0;
        accessToken = "";
        loginWay = null;
        isVerify = false;
    }
}
