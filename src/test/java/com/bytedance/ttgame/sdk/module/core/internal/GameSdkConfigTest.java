/*
 * Checks GameSdkConfig's sign-in state under Robolectric: how the unique id and its last value
 * live in memory and in the avf store, that adid is stored, which fields resetUserInfo clears,
 * that each login id is a fresh UUID, and that all module versions agree. Every test starts by
 * handing the Robolectric application to SdkCoreData.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import g.main.avf;

import java.lang.reflect.Field;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigTest {
    private Context context;

    /**
     * Runs before every test, so the context is set before any GameSdkConfig call and the avf
     * reads below use the same application.
     */
    @Before
    public void handInContext() {
        context = RuntimeEnvironment.getApplication();
        SdkCoreData.getInstance().setAppContext(context);
    }

    /**
     * A non-empty id returns true and sets both the current and the last id; an empty one returns
     * false, empties the current id and keeps the last id in memory and under the key
     * unique_id_last.
     */
    @Test
    public void setUniqueIdRemembersANonEmptyIdAndAnEmptyOneOnlyClears() {
        assertTrue(GameSdkConfig.setUniqueId("player-1"));
        assertEquals("player-1", GameSdkConfig.getUniqueId());
        assertEquals("player-1", GameSdkConfig.getsUniqueIdLast());
        // The null default makes a missing key fail this assertion instead of matching some
        // default.
        assertEquals("player-1", avf.a("unique_id_last", context, null));

        assertFalse(GameSdkConfig.setUniqueId(""));
        assertEquals("", GameSdkConfig.getUniqueId());
        assertEquals("player-1", GameSdkConfig.getsUniqueIdLast());
        assertEquals("player-1", avf.a("unique_id_last", context, null));
    }

    /**
     * Nulls the in-memory last id by reflection, as a fresh process would have it, and expects the
     * getter to read player-2 back from the store.
     */
    @Test
    public void lastUniqueIdIsReadFromTheStoreAfterARestart() throws Exception {
        GameSdkConfig.setUniqueId("player-2");
        // Ties the test to the private field name uniqueIdLast; renaming the field makes this
        // throw NoSuchFieldException.
        Field inMemory = GameSdkConfig.class.getDeclaredField("uniqueIdLast");
        inMemory.setAccessible(true);
        // The first null is the target object, since the field is static.
        inMemory.set(null, null);

        assertEquals("player-2", GameSdkConfig.getsUniqueIdLast());
    }

    @Test
    public void adidIsKeptAndStored() {
        GameSdkConfig.setAdid("adid-1");

        assertEquals("adid-1", GameSdkConfig.getAdid());
        assertEquals("adid-1", avf.a("adid", context, null));
    }

    /**
     * Sets session and non-session fields alike, then expects the reset to empty only the user id,
     * token, login way, verify flag and current unique id.
     */
    @Test
    public void resetUserInfoClearsOnlyTheSession() {
        GameSdkConfig.setUniqueId("player-3");
        GameSdkConfig.setsUserId(42L);
        GameSdkConfig.setAccessToken("token");
        GameSdkConfig.setLoginWay("phone");
        GameSdkConfig.setsIsVerify(true);
        GameSdkConfig.setAdid("adid-2");
        GameSdkConfig.setLoginId();
        // Taken before the reset, since loginId is expected to come through it unchanged.
        String loginId = GameSdkConfig.getLoginId();
        GameSdkConfig.roleId = "role";
        GameSdkConfig.serverID = "server";
        GameSdkConfig.setIsSwitchLogout(true);

        GameSdkConfig.resetUserInfo();

        assertEquals("", GameSdkConfig.getUniqueId());
        assertEquals(0L, GameSdkConfig.getsUserId());
        assertEquals("", GameSdkConfig.getAccessToken());
        assertNull(GameSdkConfig.getLoginWay());
        assertFalse(GameSdkConfig.getsIsVerify());
        assertEquals("adid-2", GameSdkConfig.getAdid());
        assertEquals("player-3", GameSdkConfig.getsUniqueIdLast());
        assertEquals(loginId, GameSdkConfig.getLoginId());
        assertEquals("role", GameSdkConfig.roleId);
        assertEquals("server", GameSdkConfig.serverID);
        assertTrue(GameSdkConfig.isIsSwitchLogout());
    }

    @Test
    public void eachSetLoginIdMakesAFreshUuid() {
        GameSdkConfig.setLoginId();
        String first = GameSdkConfig.getLoginId();
        GameSdkConfig.setLoginId();
        String second = GameSdkConfig.getLoginId();

        // Parsing and printing back gives the same text only when the id is already in canonical
        // lowercase UUID form; a malformed id throws instead.
        assertEquals(first, UUID.fromString(first).toString());
        assertNotEquals(first, second);
    }

    /**
     * Every listed module's VERSION_NAME must equal SDK_VERSION, which must equal
     * GLOBAL_SDK_VERSION, so a release has to change all of them together.
     */
    @Test
    public void everyVersionAgreesAndTheCoreAppIdIsOversea() {
        String[] moduleVersions = {
                com.bytedance.ttgame.core.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.rocketapi.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.abtest.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.cdkey.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.crash.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.fileupload.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.floating.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.gameinfo.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.godzilla.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.loccom.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.log.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.netdiagnose.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.notice.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.privacy.api.BuildConfig.VERSION_NAME,
        };

        assertEquals(GameSdkConfig.SDK_VERSION, GameSdkConfig.GLOBAL_SDK_VERSION);
        for (String version : moduleVersions) {
            assertEquals(GameSdkConfig.SDK_VERSION, version);
        }
        // assertEquals compares with equals, so APP_ID must be the same text as the decimal form
        // of OVERSEA_AID.
        assertEquals(String.valueOf(GameSdkConfig.OVERSEA_AID), com.bytedance.ttgame.core.BuildConfig.APP_ID);
    }
}
