// Stand-in for the bundled editing SDK's VisualM: holds the interpolation kinds of animated filter values.
package com.alvaza.internal.editor.modal;

public class VisualM {
    public enum Interpolation {LINER, EASE_IN, EASE_OUT, EASE_IN_OUT}
}
