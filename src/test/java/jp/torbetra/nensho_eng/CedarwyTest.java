/*
 * Checks that the package manager resolves the manifest's cedarwyActivity, cedarwyReceiver and
 * cedarwyService, and that each can then be created or run. The receiver test builds whatever
 * class the manifest declares and expects one log line under the MainReceiver tag.
 */
package jp.torbetra.nensho_eng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CedarwyTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PackageManager packages = app.getPackageManager();

    @Test
    public void activityResolvesAndIsCreated() {
        Intent intent = new Intent(app, cedarwyActivity.class);
        // resolveActivity gives null when the activity is not declared for this package.
        assertNotNull(packages.resolveActivity(intent, 0));

        cedarwyActivity activity = Robolectric.buildActivity(cedarwyActivity.class, intent).setup().get();
        // setup() runs create, start and resume, so false here means the activity did not finish
        // itself during any of them.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void receiverResolvesAndHandsBroadcastToSdk() throws Exception {
        // setClass makes the intent explicit, so it resolves to the declared receiver by class
        // name. The action is only the text checked in the log.
        Intent intent = new Intent("jp.torbetra.nensho_eng.TEST").setClass(app, cedarwyReceiver.class);
        List<ResolveInfo> receivers = packages.queryBroadcastReceivers(intent, 0);
        assertEquals(1, receivers.size());

        // The receiver is built reflectively from the resolved name, so the test runs the class
        // the manifest actually declares. That class needs an accessible no-argument constructor.
        BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name)
                .getDeclaredConstructor().newInstance();
        receiver.onReceive(app, intent);

        // Exactly one entry is expected, so a broadcast passed on twice, or not at all, fails.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MainReceiver");
        assertEquals(1, logs.size());
        assertEquals("received jp.torbetra.nensho_eng.TEST", logs.get(0).msg);
    }

    @Test
    public void serviceResolvesAndIsCreated() {
        Intent intent = new Intent(app, cedarwyService.class);
        assertNotNull(packages.resolveService(intent, 0));

        assertNotNull(Robolectric.buildService(cedarwyService.class, intent).create().get());
    }
}
