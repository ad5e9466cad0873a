/*
 * Checks under Robolectric that showing the start screen creates the recovery folder on external
 * storage, and that tapping start opens the main menu and closes the start screen.
 */
package com.velrania.photo.recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrincipalActivityTest {

    @Test
    public void startScreenMakesTheRecoveryFolderAndStartOpensTheMenu() {
        // setupActivity runs the screen through create, start and resume, so anything made on
        // creation exists by the next line.
        Principal_Activity activity = Robolectric.setupActivity(Principal_Activity.class);

        assertTrue(new File(Environment.getExternalStorageDirectory(), "Deleted Photo Recovery").isDirectory());

        activity.findViewById(R.id.iv_start).performClick();
        // Lets ButterKnife's debouncing take clicks again, in this test class and the next.
        shadowOf(Looper.getMainLooper()).idle();
        // This takes the first queued intent the screen started, or null if the click started
        // nothing.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainMenu_Activity.class.getName(), next.getComponent().getClassName());
        // This is true only once the screen has called finish.
        assertTrue(activity.isFinishing());
    }
}
