/* Stand-in for EasyImage's MediaSource (see EasyImage.java): where a picked file came from. */
package pl.aprilapps.easyphotopicker;

public enum MediaSource { GALLERY, CAMERA_IMAGE }
