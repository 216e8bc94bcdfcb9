// Stand-in for the bundled editing SDK's AudioObject: an audio track path for the player.
package com.alvaza.internal.editor.modal;

public class AudioObject {
    public String path;
}
