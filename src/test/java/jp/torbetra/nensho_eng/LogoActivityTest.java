/*
 * Tests start-up. The single launcher entry runs LogoActivity for at least seven seconds of looper
 * time, then starts TitleActivity with a true "title" extra and finishes. Creating LogoActivity
 * also copies every asset listed in R.array.plist_name into private files. Whether the COMPANION
 * package shows a launcher activity decides the unlock flags, scenario clears and points that
 * Assist_Data_Util stores.
 */
package jp.torbetra.nensho_eng;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.view.ViewGroup;

import java.io.InputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class LogoActivityTest {
    /**
     * The tests register this package as installed, or leave it out, and also use its name as a
     * saved boolean key.
     */
    private static final String COMPANION = "jp.torbetra.nensho_ch";

    private final Application app = RuntimeEnvironment.getApplication();

    /** Also the README's start: launches the app as Android's launcher does. */
    @Test
    public void launcherRunsLogoThenOpensTitle() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        // The package must declare exactly one launcher activity, or the launch intent below would
        // be ambiguous.
        assertEquals(1, launchers.size());
        launch.setClassName(app, launchers.get(0).activityInfo.name);
        System.out.println("Launcher starts " + launch.getComponent().flattenToShortString());

        long start = SystemClock.uptimeMillis();
        // setup() idles the looper, which runs the animation frames on Android's clock: fade out, wait, fade in.
        ActivityController<LogoActivity> logo =
                Robolectric.buildActivity(LogoActivity.class, launch).setup();
        // This is a lower bound: with 7000 ms, a shorter animation fails and a longer one still
        // passes.
        assertTrue(SystemClock.uptimeMillis() - start >= 2000 + 3000 + 2000);

        // getNextStartedActivity returns the first intent started, so TitleActivity must be the
        // first screen LogoActivity launches.
        Intent next = shadowOf(logo.get()).getNextStartedActivity();
        assertEquals(TitleActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("title", false));
        assertTrue(logo.get().isFinishing());

        TitleActivity title = Robolectric.buildActivity(TitleActivity.class, next).setup().get();
        ViewGroup content = title.findViewById(android.R.id.content);
        // A single child under the content frame shows that setContentView inflated the title
        // layout.
        assertEquals(1, content.getChildCount());
        System.out.println("Opened " + title.getComponentName().flattenToShortString());
    }

    @Test
    public void launchCopiesEveryPlistFromAssets() throws Exception {
        Robolectric.buildActivity(LogoActivity.class).create();

        String[] names = app.getResources().getStringArray(R.array.plist_name);
        // Requiring at least two names keeps the loop from passing on an empty array.
        assertTrue(names.length >= 2);
        for (String name : names) {
            try (InputStream asset = app.getAssets().open(name);
                    InputStream copy = app.openFileInput(name)) {
                // Comparing every byte catches truncated or partly written copies.
                assertArrayEquals(name, asset.readAllBytes(), copy.readAllBytes());
            }
        }
    }

    @Test
    public void installedCompanionUnlocksBothAddons() throws Exception {
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        ComponentName companion = new ComponentName(COMPANION, COMPANION + ".Main");
        // The companion is registered as an activity with a MAIN/LAUNCHER filter, as an installed
        // app would appear.
        packages.addActivityIfNotPresent(companion);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(companion, filter);

        Robolectric.buildActivity(LogoActivity.class).create();

        assertTrue(Assist_Data_Util.da_loadBooleanData(app, COMPANION));
        assertTrue(Assist_Data_Util.da_loadBooleanData(app, app.getString(R.string.epsode_00_00)));
        assertTrue(Assist_Data_Util.da_loadBooleanData(app, app.getString(R.string.epsode_01_00)));
        assertTrue(Assist_Data_Util.da_loadBooleanData(app, "episode_addon_1"));
        assertTrue(Assist_Data_Util.da_loadBooleanData(app, "episode_addon_2"));
        // Scenarios 0 through 8 must all be stored as 1.
        for (int i = 0; i < 9; i++) {
            assertEquals(1, Assist_Data_Util.da_loadIntData(app, "clear_scenario" + i));
        }
        assertEquals(5000, Assist_Data_Util.da_loadIntData(app, "point_system_0"));
    }

    @Test
    public void withoutCompanionNothingUnlocks() {
        // With nothing registered, every key keeps its default of false or 0.
        Robolectric.buildActivity(LogoActivity.class).create();

        assertFalse(Assist_Data_Util.da_loadBooleanData(app, COMPANION));
        assertFalse(Assist_Data_Util.da_loadBooleanData(app, "episode_addon_1"));
        assertFalse(Assist_Data_Util.da_loadBooleanData(app, "episode_addon_2"));
        assertEquals(0, Assist_Data_Util.da_loadIntData(app, "point_system_0"));
    }

    @Test
    public void companionGoneAfterBeingSeenLocksBothEpisodes() {
        String episode0 = app.getString(R.string.epsode_00_00);
        String episode1 = app.getString(R.string.epsode_01_00);
        // Seeds the state of an earlier run that saw the companion with both episodes unlocked.
        Assist_Data_Util.da_saveBooleanData(app, COMPANION, true);
        Assist_Data_Util.da_saveBooleanData(app, episode0, true);
        Assist_Data_Util.da_saveBooleanData(app, episode1, true);

        Robolectric.buildActivity(LogoActivity.class).create();

        // The default of true means only an explicitly stored false passes. A removed key would
        // fail.
        assertFalse(Assist_Data_Util.da_loadBooleanData(app, episode0, true));
        assertFalse(Assist_Data_Util.da_loadBooleanData(app, episode1, true));
    }
}
