/*
 * Tests PromoteActivity end to end against a live parse-server. A test may add a PromoteDialog row
 * over the REST API, opens the promotion the way the launcher does, waits for the dialog built
 * from the fetched row and checks the intent each button starts. The added row is deleted after
 * each test through rowId. Parse's query cache is cleared before each opening so that an earlier
 * result is not reused. Background fetches are awaited by idling the main looper and sleeping in
 * turns.
 */
package com.solvefen.adpps.promotedialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.parse.ParseQuery;
import com.velrania.photo.recovery.Principal_Activity;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Runs against the parse-server that build/backend.sh starts. */
@RunWith(RobolectricTestRunner.class)
public class PromoteActivityTest {

    /**
     * Used as the packageApp of every added row; it is the package of the app under test.
     */
    static final String APP = "com.velrania.photo.recovery";
    /**
     * objectId of the row this test added, or null. JUnit makes a new instance per test, so it
     * starts null each time.
     */
    String rowId;

    /** A request to the PromoteDialog class with the master key, which only adds and removes rows. */
    static JsonObject backend(String method, String path, String body) throws Exception {
        JsonObject config;
        // Server URL, app id and master key come from this file, read relative to the working
        // directory.
        try (Reader reader = Files.newBufferedReader(Paths.get("backend/parse-server.json"))) {
            config = new Gson().fromJson(reader, JsonObject.class);
        }
        URL url = new URL(config.get("serverURL").getAsString() + "/classes/PromoteDialog" + path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod(method);
        // Parse REST headers; the master key lets these requests add and delete rows.
        connection.setRequestProperty("X-Parse-Application-Id", config.get("appId").getAsString());
        connection.setRequestProperty("X-Parse-Master-Key", config.get("masterKey").getAsString());
        // Only POST sends a body; DELETE passes null and writes nothing.
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getInputStream throws IOException on an error status, so a failed request fails the test
        // instead of returning a body.
        try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, JsonObject.class);
        }
    }

    void addRow(String packageApp) throws Exception {
        // The response's objectId names the new row. The JSON is built by concatenation, so
        // packageApp must not contain quotes.
        rowId = backend("POST", "", "{\"packageApp\":\"" + packageApp
                + "\",\"packageRedirect\":\"com.example.promoted\",\"appNameRedirect\":\"Promoted App\"}")
                .get("objectId").getAsString();
    }

    @After
    public void removeRow() throws Exception {
        // Tests that added no row skip the delete.
        if (rowId != null) {
            backend("DELETE", "/" + rowId, null);
        }
    }

    /** Opens the launcher as a user does; it starts the Parse client and opens the promotion. */
    static ActivityController<PromoteActivity> promotion() {
        Principal_Activity launcher = Robolectric.setupActivity(Principal_Activity.class);
        // Principal_Activity must start PromoteActivity; its intent is reused so the promotion
        // gets the same extras the launcher gave it.
        Intent promote = shadowOf(launcher).getNextStartedActivity();
        assertEquals(PromoteActivity.class.getName(), promote.getComponent().getClassName());
        // Results are cached for hours in the process, which outlives one test here.
        ParseQuery.clearAllCachedResults();
        // setup runs create, start and resume, which start the fetch.
        return Robolectric.buildActivity(PromoteActivity.class, promote).setup();
    }

    static void waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // At most 200 rounds, each 50 ms of looper clock plus 50 ms of real sleep, so about 10 s
        // of real waiting before the final check fails with timed out.
        for (int i = 0; i < 200 && !condition.call(); i++) {
            // idleFor advances the simulated clock so delayed posts run; the sleep gives
            // background threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.call());
    }

    static AlertDialog dialog() throws Exception {
        // getLatestDialog stays null until a dialog is shown.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void click(AlertDialog dialog, int button) {
        // performClick runs the button's listener; idling then runs whatever that listener posted.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherOffersThePromotedAppAndYesOpensItsStorePage() throws Exception {
        addRow(APP);
        ActivityController<PromoteActivity> controller = promotion();
        PromoteActivity activity = controller.get();
        AlertDialog dialog = dialog();
        // The message is built from the row's appNameRedirect.
        assertEquals("Would you like to try Promoted App",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        click(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Yes opens the market URI for packageRedirect, and the activity stays open while the
        // store is in front.
        assertEquals("market://details?id=com.example.promoted", store.getDataString());
        assertFalse(activity.isFinishing());

        // Simulates coming back from the store; 300 ms of looper time lets a delayed finish run.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(activity.isFinishing());
        // The finishing activity is expected to hand the orientation back as unspecified.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
    }

    @Test
    public void withoutAMarketAppYesOpensTheHttpsStorePage() throws Exception {
        addRow(APP);
        // The https fallback that only the fake browser below can handle.
        Intent https = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.example.promoted"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // Registers a handler for the https intent only. checkActivities makes startActivity fail
        // for an intent nothing resolves, so the market intent fails and the fallback is taken.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(https, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        PromoteActivity activity = promotion().get();
        click(dialog(), DialogInterface.BUTTON_POSITIVE);
        // Compares data only, because only the URI is registered for the browser.
        assertEquals(https.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void noOrAMissingRowClosesThePromotion() throws Exception {
        // With no row yet, the activity must finish without showing any dialog.
        PromoteActivity activity = promotion().get();
        waitFor(activity::isFinishing);
        assertNull(ShadowDialog.getLatestDialog());

        addRow(APP);
        // Cleared again so the empty result of the first opening is not reused.
        ParseQuery.clearAllCachedResults();
        // Opened directly with an empty intent this time, not through the launcher.
        activity = Robolectric.buildActivity(PromoteActivity.class).setup().get();
        click(dialog(), DialogInterface.BUTTON_NEGATIVE);
        // No also closes the promotion.
        assertTrue(activity.isFinishing());
    }
}
