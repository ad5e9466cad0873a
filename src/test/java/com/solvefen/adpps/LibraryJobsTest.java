/*
 * Robolectric tests of two library pieces. The first two check that AdWaitFragment finishes its
 * host activity once loadIdentity is answered, including after the activity is recreated. The
 * third checks the Schema model's Gson mapping in both directions. The fragment tests drive the
 * lifecycle through ActivityController and idle the main looper so that posted work runs.
 */
package com.solvefen.adpps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.solvefen.adpps.data.model.Schema;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LibraryJobsTest {

    @Test
    public void adWaitFragmentFinishesTheActivityOnceTheIdentityAnswers() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        AdWaitFragment fragment = new AdWaitFragment();
        activity.getFragmentManager().beginTransaction().add(fragment, "wait").commitNow();
        // Checked first, so the later assertion shows that the finish comes from the identity
        // answer and not from setup.
        assertFalse(activity.isFinishing());

        fragment.loadIdentity(activity);
        // The finish is expected only after the main looper is idled, so the answer arrives as
        // posted work and not inline.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        controller.destroy();
    }

    @Test
    public void adWaitFragmentFinishesTheActivityThatARotationRecreated() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        AdWaitFragment fragment = new AdWaitFragment();
        controller.get().getFragmentManager().beginTransaction().add(fragment, "wait").commitNow();
        fragment.loadIdentity(controller.get());

        // recreate destroys the activity and builds a new one.
        controller.recreate();
        // The same fragment instance must come back after recreation, and the finish must then
        // reach the new activity, not the destroyed one.
        assertSame(fragment, controller.get().getFragmentManager().findFragmentByTag("wait"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
        controller.destroy();
    }

    @Test
    public void schemaGoesThroughGsonUnderItsSerializedNames() {
        // Only @Expose fields are mapped, matching how the model classes mark theirs.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        JsonObject json = gson.toJsonTree(Schema.defaultSchema()).getAsJsonObject();
        // The JSON keys must be exactly these seven serialized names.
        assertEquals(new HashSet<>(Arrays.asList("SettingAPP", "PubInterstitial", "PubBanner", "PubBaseTask",
                "StorePub", "StorePush", "ExternalModules")), json.keySet());
        // Entry 1 of the default PubBaseTask list must carry this network, which checks both list
        // order and the network key.
        assertEquals("outadmob", json.getAsJsonArray("PubBaseTask").get(1).getAsJsonObject().get("network").getAsString());

        // Reading the tree back checks that deserializing keeps the list sizes and the empty store
        // lists.
        Schema read = gson.fromJson(json, Schema.class);
        assertEquals(5, read.getPubInterstitial().size());
        assertEquals(3, read.getPubBanner().size());
        assertTrue(read.getStorePub().isEmpty());
        assertTrue(read.getStorePush().isEmpty());
        // The modules list comes back empty rather than null.
        assertEquals("{\"modules\":[]}", gson.toJson(read.getExternalModules()));
        // 1440 minutes is 24 hours between schema fetches.
        assertEquals(1440, json.getAsJsonObject("SettingAPP").get("refreshMinutes").getAsInt());
    }
}
