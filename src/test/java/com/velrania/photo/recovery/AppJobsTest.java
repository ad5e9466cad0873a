/*
 * Robolectric tests that walk the photo-recovery screens over a fake external storage folder.
 * Files are written under it, activities are opened with intents, and clicks, back presses and
 * scrolls are checked through the views they change and the intents they start. Background scans
 * and page loads are awaited by polling a condition while the main looper's clock advances.
 * Several screens share static state in Scanning_Activity and Photos_Activity, such as the folder
 * lists and the checked photos, so a test runs a scan first when a later screen reads its result.
 */
package com.velrania.photo.recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrania.photo.recovery.pojo.PhotoPojo;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    /** Robolectric's own storage folder is named external-cache, which the quick scan skips. */
    @Before
    public void deviceLikeStorage() {
        // Every storage() path below resolves under this folder.
        ShadowEnvironment.setExternalStorageDirectory(RuntimeEnvironment.getTempDirectory().create("sdcard"));
    }

    static File storage(String path) {
        return new File(Environment.getExternalStorageDirectory(), path);
    }

    static File write(String path, int bytes) throws IOException {
        File file = storage(path);
        // Zero-filled bytes: the scan checks only names and sizes, not content.
        FileUtils.writeByteArrayToFile(file, new byte[bytes]);
        return file;
    }

    /** A real image file, so that Glide can decode it. */
    static File image(String path, Bitmap.CompressFormat format) throws IOException {
        File file = storage(path);
        // A 4x4 red bitmap is enough for Glide to decode.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (OutputStream out = FileUtils.openOutputStream(file)) {
            bitmap.compress(format, 100, out);
        }
        return file;
    }

    /** The made-up storage of the issue: three images to find, one in a cache, one already restored. */
    static void madeUpStorage() throws IOException {
        // The quick scan should find a.jpg, b.png and c.jpeg, which total 2048 + 1024 + 1024 =
        // 4096 bytes, shown as 4 KB. note.txt is not counted.
        write("DCIM/a.jpg", 2048);
        write("DCIM/b.png", 1024);
        write("DCIM/note.txt", 10);
        write("Pictures/c.jpeg", 1024);
        write("Android/cache/d.jpg", 1024);
        write("Deleted Photo Recovery/old.jpg", 1024);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    /** Lets background work and the main looper's clock run until the condition holds. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // At most 400 rounds of 100 ms of looper clock each, which is 40 s of simulated time. The
        // 10 ms real sleeps come to about 4 s for background threads.
        for (int i = 0; i < 400 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.call());
    }

    static void click(View view) {
        // performClick returns false when the view has no click listener, so a button left unwired
        // fails here.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent started(final Activity activity) throws Exception {
        // Peeking waits without consuming; get then removes the intent, so the next call sees a
        // later start.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertStarted(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    static RecyclerView grid(Activity activity, int items) throws Exception {
        RecyclerView grid = activity.findViewById(R.id.rv_images);
        // Waits for the expected count, then idles again so layout can create the holders that
        // cell() looks up.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == items);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return grid;
    }

    static View cell(RecyclerView grid, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // only visible cells can be read.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * tipoScan 1 is the quick scan and 2 the deep scan, as the scan menu test shows.
     */
    static Intent scan(int tipoScan) throws Exception {
        Scanning_Activity scan = open(Scanning_Activity.class, new Intent().putExtra("tipoScan", tipoScan));
        Intent next = started(scan);
        // The scan screen must finish itself when it hands over its result.
        assertTrue(scan.isFinishing());
        return next;
    }

    @Test
    public void mainMenuShowsTheNoticeUntilPhotosAreRestored() throws Exception {
        MainMenu_Activity menu = open(MainMenu_Activity.class);
        View notice = menu.findViewById(R.id.ly_emer);
        // With no recovery folder, the tap shows the notice instead of starting a screen.
        click(menu.findViewById(R.id.iv_restored));
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertNull(shadowOf(menu).getNextStartedActivity());
        click(menu.findViewById(R.id.iv_ok));
        assertEquals(View.GONE, notice.getVisibility());

        click(menu.findViewById(R.id.iv_restored));
        // The first back press only closes the notice; the second leaves for Principal_Activity.
        menu.onBackPressed();
        assertEquals(View.GONE, notice.getVisibility());
        menu.onBackPressed();
        assertStarted(Principal_Activity.class, started(menu));

        // Once the recovery folder holds a file, the same tap opens RestoredPhotos_Activity.
        write("Deleted Photo Recovery/x.jpg", 10);
        menu = open(MainMenu_Activity.class);
        click(menu.findViewById(R.id.iv_restored));
        assertStarted(RestoredPhotos_Activity.class, started(menu));
    }

    @Test
    public void scanMenuStartsQuickOrDeepScanAndGoesBack() throws Exception {
        NewScanMenu_Activity menu = open(NewScanMenu_Activity.class);
        click(menu.findViewById(R.id.iv_quick));
        assertEquals(1, started(menu).getIntExtra("tipoScan", 0));
        menu = open(NewScanMenu_Activity.class);
        click(menu.findViewById(R.id.iv_deep));
        assertEquals(2, started(menu).getIntExtra("tipoScan", 0));
        menu = open(NewScanMenu_Activity.class);
        click(menu.findViewById(R.id.iv_back));
        assertStarted(MainMenu_Activity.class, started(menu));
        menu = open(NewScanMenu_Activity.class);
        menu.onBackPressed();
        assertStarted(MainMenu_Activity.class, started(menu));
    }

    @Test
    public void quickScanSkipsCachesAndTheRecoveryFolder() throws Exception {
        madeUpStorage();
        Intent results = scan(1);
        assertStarted(ScanCompleted_Activity.class, results);
        // Three files: d.jpg sits in a cache folder and old.jpg in the recovery folder, so both
        // are skipped. That leaves two folders, DCIM and Pictures.
        assertEquals(3, results.getIntExtra("totalArchivos", 0));
        assertEquals("4 KB", results.getStringExtra("stringTotalMbs"));
        assertEquals(2, Scanning_Activity.folder_list_pojos.size());
    }

    @Test
    public void deepScanAlsoCountsCaches() throws Exception {
        madeUpStorage();
        // The deep scan adds Android/cache/d.jpg and thumbnails/t.jpg, giving 5 files and 4096 +
        // 2048 = 6144 bytes = 6 KB in 4 folders. old.jpg in the recovery folder is still skipped.
        write("thumbnails/t.jpg", 1024);
        Intent results = scan(2);
        assertEquals(5, results.getIntExtra("totalArchivos", 0));
        assertEquals("6 KB", results.getStringExtra("stringTotalMbs"));
        assertEquals(4, Scanning_Activity.folder_list_pojos.size());
    }

    @Test
    public void scanTotalIsInKbBelow1024KbAndInWholeMbFromThere() throws Exception {
        // 1023 * 1024 + 1023 = 1048575 bytes, one short of 1024 KB. It shows as 1023 KB, so the KB
        // value is not rounded up.
        write("DCIM/big.jpg", 1023 * 1024);
        write("DCIM/tiny.jpg", 1023);
        assertEquals("1023 KB", scan(1).getStringExtra("stringTotalMbs"));
        // Adding 1572864 bytes gives 2621439 bytes, just under 2.5 MB, shown in whole megabytes as
        // 2 MB.
        write("DCIM/more.jpg", 1024 * 1024 + 512 * 1024);
        assertEquals("2 MB", scan(1).getStringExtra("stringTotalMbs"));
    }

    @Test
    public void scanWithoutStorageReturnsToTheMenu() throws Exception {
        // Without the storage folder the scan goes back to the menu and shows a toast.
        FileUtils.deleteDirectory(Environment.getExternalStorageDirectory());
        assertStarted(MainMenu_Activity.class, scan(1));
        assertEquals("Impossible to recover photos", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scanResultsShowTheCountAndOpenTheFolders() throws Exception {
        // The extras are given directly, so this checks only how the screen formats them.
        ScanCompleted_Activity results = open(ScanCompleted_Activity.class,
                new Intent().putExtra("totalArchivos", 3).putExtra("stringTotalMbs", "4 KB"));
        assertEquals("3 RESTORED PICTURES", ((TextView) results.findViewById(R.id.tv_pics)).getText().toString());
        assertEquals("TOTAL: 4 KB", ((TextView) results.findViewById(R.id.tv_size)).getText().toString());
        click(results.findViewById(R.id.iv_see));
        assertStarted(Folders_Activity.class, started(results));

        // With no extras, the see button must show the gotomenu image and lead back to the menu.
        results = open(ScanCompleted_Activity.class);
        assertEquals(R.mipmap.gotomenu, shadowOf(results.iv_see.getDrawable()).getCreatedFromResId());
        click(results.iv_see);
        assertStarted(MainMenu_Activity.class, started(results));
    }

    @Test
    public void foldersListsEachScannedFolderAndOpensItsPhotos() throws Exception {
        madeUpStorage();
        // The scan fills the static folder list that Folders_Activity shows.
        scan(1);
        Folders_Activity folders = open(Folders_Activity.class);
        RecyclerView grid = grid(folders, 2);
        TextView count = cell(grid, 0).findViewById(R.id.tv_number);
        String path = Scanning_Activity.folder_list_pojos.get(0).getPath().getAbsolutePath();
        // Folder order is not fixed, so the expected count follows the first folder: DCIM holds
        // two images and Pictures one.
        assertEquals(path.endsWith("DCIM") ? "2 pics" : "1 pics", count.getText().toString());
        click(cell(grid, 0));
        assertEquals(path, started(folders).getStringExtra("folder"));
    }

    @Test
    public void foldersLoadTenAtATimeAndTheRestOnScroll() throws Exception {
        // 25 one-file folders, so pages of 10 give 10, then 20, then the last 5.
        for (int i = 0; i < 25; i++) {
            write("f" + i + "/p.jpg", 10);
        }
        scan(1);
        Folders_Activity folders = open(Folders_Activity.class);
        RecyclerView grid = grid(folders, 10);
        // Scrolling to the last loaded cell brings it within the scroll listener's threshold,
        // which asks for the next page.
        grid.scrollToPosition(9);
        grid(folders, 20);
        grid.scrollToPosition(19);
        grid(folders, 25);
    }

    @Test
    public void refreshedFoldersDropOnlyAFolderWithNoPhotosLeft() throws Exception {
        // A holds no image, so B and C remain, with C second.
        write("A/note.txt", 10);
        write("B/b.jpg", 10);
        write("C/c.jpg", 10);
        // Sets the static folder list directly instead of scanning.
        Scanning_Activity.folder_list = new ArrayList<>(Arrays.asList(storage("A"), storage("B"), storage("C")));
        Scanning_Activity.refreshFolders();
        assertEquals(2, Scanning_Activity.folder_list_pojos.size());
        assertEquals(storage("C"), Scanning_Activity.folder_list_pojos.get(1).getPath());
    }

    @Test
    public void photosCheckDeleteAndRestore() throws Exception {
        File a = write("DCIM/a.jpg", 10);
        write("DCIM/b.png", 10);
        Photos_Activity photos = open(Photos_Activity.class, new Intent().putExtra("folder", a.getParent()));
        RecyclerView grid = grid(photos, 2);
        View bar = photos.findViewById(R.id.ly_emer);
        // A tap checks a photo and shows the action bar; a second tap unchecks it, and with
        // nothing checked the bar hides.
        click(cell(grid, 0));
        assertEquals(View.VISIBLE, cell(grid, 0).findViewById(R.id.ly_check).getVisibility());
        assertEquals(View.VISIBLE, bar.getVisibility());
        click(cell(grid, 0));
        assertEquals(View.GONE, bar.getVisibility());

        click(cell(grid, 0));
        // photoSelected is static, so the test can read the checked photo here.
        File checked = Photos_Activity.photoSelected.get(0).getPhotoPath();
        // Delete removes the file from disk, reloads the grid with one photo and hides the bar.
        click(photos.findViewById(R.id.iv_delete));
        grid = grid(photos, 1);
        assertFalse(checked.exists());
        assertEquals(View.GONE, bar.getVisibility());

        click(cell(grid, 0));
        // Restoring a checked photo starts Recovering_Activity.
        click(photos.findViewById(R.id.iv_restore));
        assertStarted(Recovering_Activity.class, started(photos));
        // A fresh screen, to check that back goes to the folders screen.
        photos = open(Photos_Activity.class, new Intent().putExtra("folder", a.getParent()));
        photos.onBackPressed();
        assertStarted(Folders_Activity.class, started(photos));
    }

    @Test
    public void photosReloadedAfterADeleteLoadEachPageOnce() throws Exception {
        // After one of the 25 photos is deleted, 24 remain, so the pages hold 10, 10 and 4.
        for (int i = 0; i < 25; i++) {
            write("DCIM/p" + i + ".jpg", 10);
        }
        Photos_Activity photos = open(Photos_Activity.class, new Intent().putExtra("folder", storage("DCIM").getPath()));
        RecyclerView grid = grid(photos, 10);
        click(cell(grid, 0));
        click(photos.findViewById(R.id.iv_delete));
        // The reload must show 10 again, not a doubled first page, and each later scroll must add
        // exactly one page, reaching 20 and then 24.
        grid = grid(photos, 10);
        grid.scrollToPosition(9);
        grid(photos, 20);
        grid.scrollToPosition(19);
        grid(photos, 24);
    }

    @Test
    public void recoveryCopiesTheCheckedPhotosOrReturnsToTheMenu() throws Exception {
        // A photo set straight into photoSelected must be copied into the recovery folder under
        // its own name, keeping its 10 bytes.
        PhotoPojo photo = new PhotoPojo();
        photo.setPhotoPath(write("DCIM/a.jpg", 10));
        Photos_Activity.photoSelected = new ArrayList<>(Arrays.asList(photo));
        Recovering_Activity recovering = open(Recovering_Activity.class);
        assertStarted(RestoredPhotos_Activity.class, started(recovering));
        assertEquals(10, storage("Deleted Photo Recovery/a.jpg").length());

        // An empty selection must send the user back to the menu.
        Photos_Activity.photoSelected = new ArrayList<>();
        assertStarted(MainMenu_Activity.class, started(open(Recovering_Activity.class)));
    }

    @Test
    public void restoredPhotosShowFullSizeAndGoBack() throws Exception {
        image("Deleted Photo Recovery/a.jpg", Bitmap.CompressFormat.JPEG);
        image("Deleted Photo Recovery/b.png", Bitmap.CompressFormat.PNG);
        RestoredPhotos_Activity restored = open(RestoredPhotos_Activity.class);
        RecyclerView grid = grid(restored, 2);
        ImageView thumbnail = cell(grid, 1).findViewById(R.id.iv_img);
        // Glide decodes off the main thread, so the test waits for a drawable instead of checking
        // right after binding.
        waitFor(() -> thumbnail.getDrawable() != null);
        View photo = restored.findViewById(R.id.ly_foto);
        click(cell(grid, 1));
        assertEquals(View.VISIBLE, photo.getVisibility());
        ImageView fullSize = restored.findViewById(R.id.iv_foto);
        waitFor(() -> fullSize.getDrawable() != null);
        // The first back press hides the full-size photo without leaving the screen; the second
        // goes to the menu.
        restored.onBackPressed();
        assertEquals(View.GONE, photo.getVisibility());
        assertNull(shadowOf(restored).getNextStartedActivity());
        restored.onBackPressed();
        assertStarted(MainMenu_Activity.class, started(restored));
    }
}
