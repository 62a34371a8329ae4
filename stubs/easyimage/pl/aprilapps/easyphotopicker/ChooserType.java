/* Stand-in for EasyImage's ChooserType (see EasyImage.java). */
package pl.aprilapps.easyphotopicker;

public enum ChooserType { CAMERA_AND_GALLERY }
