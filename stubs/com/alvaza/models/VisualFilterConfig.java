// Stand-in for the bundled editing SDK's VisualFilterConfig: a filter id with a strength, plus the
// blur and chroma-key settings of a media.
package com.alvaza.models;

public class VisualFilterConfig {
    public int filterId;
    public float defaultValue;

    public static class BlurConfig {
        public float intensity;
    }

    public static class ChromaKey {
        public int color;
        public float threshold;
    }
}
