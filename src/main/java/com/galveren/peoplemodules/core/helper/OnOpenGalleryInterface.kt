package com.galveren.peoplemodules.core.helper

import com.galveren.peoplemodules.core.model.FetchAppModelContentBlock

/**
 * Both methods have empty default bodies, so implementers override only the one they need.
 */
internal interface OnOpenGalleryInterface {
    /**
     * Open the gallery images of a content block at the given image
     */
    fun onOpenGallery(contentBlock: FetchAppModelContentBlock, imagePosition: Int) {

    }

    /**
     * Open the gallery images
     */
    fun onOpenGallery() {

    }
}
