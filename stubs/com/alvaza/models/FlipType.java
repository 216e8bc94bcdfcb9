// Stand-in for the bundled editing SDK's FlipType.
package com.alvaza.models;

public enum FlipType {FLIP_TYPE_NONE, FLIP_TYPE_HORIZONTAL, FLIP_TYPE_VERTICAL, FLIP_TYPE_BOTH}
