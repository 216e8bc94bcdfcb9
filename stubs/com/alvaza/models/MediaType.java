// Stand-in for the bundled editing SDK's MediaType.
package com.alvaza.models;

public enum MediaType {MEDIA_IMAGE_TYPE, MEDIA_VIDEO_TYPE}
