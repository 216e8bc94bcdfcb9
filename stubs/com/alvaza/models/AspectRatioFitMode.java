// Stand-in for the bundled editing SDK's AspectRatioFitMode.
package com.alvaza.models;

public enum AspectRatioFitMode {IGNORE_ASPECTRATIO, KEEP_ASPECTRATIO, KEEP_ASPECTRATIO_EXPANDING}
