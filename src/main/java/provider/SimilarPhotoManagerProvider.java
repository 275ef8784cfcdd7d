/*
 * Static pass-through that returns whatever the similar-photo manager's own getInstance returns.
 */
package provider;

import com.ralrobex.similarphoto.SimilarPhotoManager;

public final class SimilarPhotoManagerProvider {
    private SimilarPhotoManagerProvider() {
    }

    public static SimilarPhotoManager getInstance() {
        return SimilarPhotoManager.getInstance();
    }
}
