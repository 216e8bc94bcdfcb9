// Stand-in for the bundled editing SDK's BlendParameters: how a media blends onto what lies below.
package com.alvaza.models;

public class BlendParameters {
    public int mode;
    public float factor = 1f;
}
