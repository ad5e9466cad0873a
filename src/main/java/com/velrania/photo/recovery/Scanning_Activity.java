/*
 * Scans external storage for png, jpg and jpeg files on a background task. It counts the files,
 * totals their size and builds per-folder summaries. After a fixed pause it opens the result
 * screen, or returns to the main menu if storage was unavailable. onCreate reads the scan mode and
 * starts ThreadFiles. doInBackground fills the static folder_list and folder_list_pojos, and
 * onPostExecute passes the count and size text on through intent extras. The folder lists are
 * static, so they outlive this activity, and refreshFolders can rebuild the summaries from
 * folder_list later.
 */
package com.velrania.photo.recovery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrania.photo.recovery.pojo.FolderPojo;
import com.solvefen.adpps.ADpps;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.io.FileUtils;

public class Scanning_Activity extends Activity {

    int totalArchivos;
    int tipoScan; //1 rapido 2 profundo
    ThreadFiles threadFiles;
    /**
     * Accumulates kilobytes: each matching file adds its byte length divided by 1024, rounded
     * down.
     */
    long totalMbs;
    String stringTotalMbs;
    /**
     * Parent directories of matched images, with duplicates removed after the scan. refreshFolders
     * reads this list.
     */
    public static ArrayList<File> folder_list;
    public static ArrayList<FolderPojo> folder_list_pojos;

    private AnimationDrawable animation;
    @BindView(R.id.iv_anim)
    ImageView iv_anim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_scanning);
        ButterKnife.bind(this);
        ADpps.cleanCounter(this);
        ADpps.banner(this, findViewById(R.id.hueco_banner));
        doAnimation();
        // A missing extra means a quick scan. Any value other than 1 takes the deep branch in
        // doInBackground.
        tipoScan = getIntent().getIntExtra("tipoScan", 1);
        threadFiles = new ThreadFiles();
        threadFiles.execute();
    }

    private class ThreadFiles extends AsyncTask<Void, Void, Void> {
        boolean canScan;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // This stays false when external storage is missing or not a directory, and
            // onPostExecute reads it to choose the failure path.
            canScan = false;
        }


        @Override
        protected Void doInBackground(Void... voids) {
            String[] extensions = new String[]{"png", "jpg", "jpeg"};
            folder_list = new ArrayList<>();
            File rootDir = Environment.getExternalStorageDirectory();
            if (rootDir != null && rootDir.isDirectory()) {
                canScan = true;
                // Recursive walk filtered by extension. The whole file list is collected before
                // any counting starts.
                Collection<File> files = FileUtils.listFiles(rootDir, extensions, true);
                for (File file : files) {
                    if (tipoScan == 1) {//scan rapido
                        // Quick mode also skips any path that contains "cache" or "thumbnail"
                        // anywhere, case-sensitively. For example,
                        // /sdcard/Android/data/x/cache/a.jpg is skipped.
                        if (!file.getPath().contains("cache") && !file.getPath().contains("thumbnail") && !file.getPath().contains("Deleted Photo Recovery")) {
                            totalArchivos++;
                            folder_list.add(file.getParentFile());
                            totalMbs += file.length() / 1024;
                        }
                    } else {//scan profundo
                        if (!file.getPath().contains("Deleted Photo Recovery")) {
                            totalArchivos++;
                            folder_list.add(file.getParentFile());
                            totalMbs += file.length() / 1024;
                        }
                    }
                }
                folder_list_pojos = new ArrayList<>();
                // Each image added its parent once, so passing the list through a HashSet removes
                // repeated folders. It also loses the order in which they were found.
                Set<File> set = new HashSet<>();
                set.addAll(folder_list);
                folder_list.clear();
                folder_list.addAll(set);
                // Example: 3000 KB gives 3000 / 1024 = 2, so the text is "2 MB", while 900 KB
                // stays "900 KB". The remainder is dropped.
                if (totalMbs >= 1024) {
                    stringTotalMbs = totalMbs / 1024 + " MB";
                } else {
                    stringTotalMbs = totalMbs + " KB";
                }
                for (int i = 0; i < folder_list.size(); i++) {
                    if (folder_list.get(i) != null && folder_list.get(i).isDirectory()) {
                        FolderPojo fp = new FolderPojo();
                        fp.setPath(folder_list.get(i));
                        Collection<File> files2 = FileUtils.listFiles(folder_list.get(i), extensions, true);
                        try {
                            // An empty listing makes get(0) throw. The catch leaves pathImage
                            // unset, and the folder is still added with a count of 0.
                            fp.setPathImage((new ArrayList<File>(files2)).get(0));
                        } catch (Exception e) {
                        }
                        fp.setFilesCount(files2.size());
                        folder_list_pojos.add(fp);
                    }
                }
                // Replaces the recursive summaries just built with the ones refreshFolders makes,
                // which count only images directly inside each folder.
                refreshFolders();
            }
            return null;
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            int DELAY;
            // After the work ends, a quick scan waits 2000 ms and a deep scan 4500 ms before
            // moving on.
            if (tipoScan == 1) {
                DELAY = 2000;
            } else {
                DELAY = 4500;
            }
            Log.e("DELAY", DELAY + "");
            // The Handler is created in onPostExecute, which runs on the main thread, so the
            // Runnable also runs there and can start activities.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (canScan) {
                        Intent i = new Intent(Scanning_Activity.this, ScanCompleted_Activity.class);
                        i.putExtra("stringTotalMbs", stringTotalMbs);
                        i.putExtra("totalArchivos", totalArchivos);
                        startActivity(i);
                        overridePendingTransition(0, 0);
                        finish();
                    } else {
                        Toast.makeText(Scanning_Activity.this, "Impossible to recover photos", Toast.LENGTH_SHORT).show();
                        Intent i = new Intent(Scanning_Activity.this, MainMenu_Activity.class);
                        startActivity(i);
                        overridePendingTransition(0, 0);
                        finish();
                    }
                }
            }, DELAY);

        }

    }


    /**
     * listFiles returns null when the folder cannot be read, so the null check must come before
     * length is read.
     */
    private static boolean IsFoldercontainsFiles(File folder) {
        return folder.exists() && folder.isDirectory() && folder.listFiles() != null && folder.listFiles().length != 0;
    }

    public static void refreshFolders() {
        String[] extensions = new String[]{"png", "jpg", "jpeg"};
        // The list is replaced before the try, so if anything throws, it keeps the folders added
        // up to that point.
        folder_list_pojos = new ArrayList<>();
        try {
            if (folder_list != null) {
                for (int i = 0; i < folder_list.size(); i++) {
                    if (IsFoldercontainsFiles(folder_list.get(i))) {
                        FolderPojo fp = new FolderPojo();
                        fp.setPath(folder_list.get(i));
                        // This listing is not recursive: images in subfolders are not counted
                        // here, unlike in the scan.
                        Collection<File> files = FileUtils.listFiles(folder_list.get(i), extensions, false);
                        // A folder left with only non-image entries is skipped.
                        if (files.isEmpty()) continue;
                        fp.setPathImage((new ArrayList<File>(files)).get(0));
                        fp.setFilesCount(files.size());
                        folder_list_pojos.add(fp);
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    private void doAnimation() {
        iv_anim.setImageResource(R.drawable.anim_reco);
        animation = (AnimationDrawable) iv_anim.getDrawable();
        animation.start();
    }


    /**
     * Back presses are swallowed while scanning. The activity is left only through the delayed
     * Runnable.
     */
    @Override
    public void onBackPressed() {
        //nothing
    }
}
