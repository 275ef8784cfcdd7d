package photo;

import java.util.List;

import media.PhotoInfo;

/** Photos the scan found alike, under the group's id. */
public final class SimilarPhotoGroup {
    public final List<PhotoInfo> photos;
    public final int id;

    /**
     * Keeps the caller's list itself, not a copy, so the caller's later changes show here.
     */
    public SimilarPhotoGroup(List<PhotoInfo> photos, int id) {
        this.photos = photos;
        this.id = id;
    }
}
