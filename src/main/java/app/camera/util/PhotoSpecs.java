/*
 * Holds the supported photo size names and an enum of image sources; each source returns its mode
 * string from its own getSourceMode override.
 */
package app.camera.util;

public class PhotoSpecs {
    /**
     * The array is public and mutable, so a write to it is seen by every reader.
     */
    public final static String[] photoSpecNames = {"一寸", "二寸", "小二寸", "大一寸", "教师资格证"};

    /**
     * getSourceMode returns the string mode for each source: "file", "environment" or "user".
     */
    public enum CameraSource {
        File {
            @Override
            public String getSourceMode() {
                return "file";
            }
        }, BackCamera {
            @Override
            public String getSourceMode() {
                return "environment";
            }
        }, FontCamera {
            @Override
            public String getSourceMode() {
                return "user";
            }
        };

        abstract public String getSourceMode();
    }
}
