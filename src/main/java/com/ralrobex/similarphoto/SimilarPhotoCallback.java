package com.ralrobex.similarphoto;

import java.util.List;

/** Receives the groups of a finished similar-photo scan. */
public interface SimilarPhotoCallback {
    /**
     * list holds SimilarPhotoGroup objects of at least two photos each.
     */
    void onScanSuccess(List list);
}
