// Stand-in for the bundled editing SDK's MaskObject: a mask image limiting where a media shows.
package com.alvaza.models;

public class MaskObject {
    public String maskPath;
}
