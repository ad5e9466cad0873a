/*
 * Holds one folder's directory, file count and thumbnail file, plus a helper that slices one page
 * from a full list.
 */
package com.velrania.photo.recovery.pojo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FolderPojo {

    File path;
    int filesCount;
    File pathImage;

    public File getPath() {
        return path;
    }

    public void setPath(File path) {
        this.path = path;
    }

    public File getPathImage() {
        return pathImage;
    }

    public void setPathImage(File pathImage) {
        this.pathImage = pathImage;
    }

    public int getFilesCount() {
        return filesCount;
    }

    public void setFilesCount(int filesCount) {
        this.filesCount = filesCount;
    }

    public static List<FolderPojo> getFolders(int itemsPerPage, int page, List<FolderPojo> fullPojoList) {
        List<FolderPojo> pageFolders = new ArrayList<>();

        // Pages count from 1: with 20 per page, page 2 reads indices 20 to 39; out-of-range
        // indices throw and are skipped, so a last page may be short and a later one empty.
        for (int x = (page - 1) * (itemsPerPage); x < ((page) * itemsPerPage); x++) {
            try {
                pageFolders.add(fullPojoList.get(x));
            } catch (Exception e) {

            }
        }
        return pageFolders;
    }
}
