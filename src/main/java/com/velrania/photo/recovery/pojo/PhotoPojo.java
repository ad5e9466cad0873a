/*
 * Holds one photo file and its checked flag, plus a helper that slices one page from a full photo
 * list.
 */
package com.velrania.photo.recovery.pojo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoPojo {

    File photoPath;
    boolean check;

    public File getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(File photoPath) {
        this.photoPath = photoPath;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean checkBox) {
        this.check = checkBox;
    }


    public static List<PhotoPojo> getPhotos(int itemsPerPage, int page, List<PhotoPojo> fullPojoList) {
        List<PhotoPojo> pageFolders = new ArrayList<>();

        // Page 1 with 30 per page reads indices 0 to 29; failed lookups, including negative
        // indices when page is 0 or less, are skipped, leaving an empty list.
        for (int x = (page - 1) * (itemsPerPage); x < ((page) * itemsPerPage); x++) {
            try {
                pageFolders.add(fullPojoList.get(x));
            } catch (Exception e) {

            }
        }
        return pageFolders;
    }
}
