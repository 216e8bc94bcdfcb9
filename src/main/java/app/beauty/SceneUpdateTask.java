/*
 * Rebuilds the preview scene: swaps the scene's background for a new bitmap media or a solid
 * color, then on the UI thread resets the player and virtual video, re-adds the scene and builds
 * it into the video view. Any exception is printed and that update is dropped.
 */
package app.beauty;

import com.bravotra.beauty.BeautyFragment;
import com.alvaza.exception.InvalidStateException;
import com.alvaza.models.MediaObject;

public class SceneUpdateTask implements Runnable{
    public final BeautyFragment beautyFragment;
    public final boolean addMedia;
    public final int[] backgroundColors;

    public SceneUpdateTask(BeautyFragment beautyFragment, boolean addMedia, int[] backgroundColors) {
        this.beautyFragment = beautyFragment;
        this.addMedia = addMedia;
        this.backgroundColors = backgroundColors;
    }

    @Override
    public void run() {
        //更新时间线
        try {
            //替换背景
            //如果多于1个，则移除一个
            if (2 == beautyFragment.scene.getAllMedia().size()){
                // Index 0 holds the background, so removing it before a new one is inserted keeps
                // the list from growing past two entries.
                beautyFragment.scene.getAllMedia().remove(0);
            }
            if (addMedia){
                //添加图片
                MediaObject mediaObject = new MediaObject(beautyFragment.cachedBitmap);
                beautyFragment.scene.getAllMedia().add(0,mediaObject);
                // The bitmap is recycled right after being wrapped, so cachedBitmap cannot be
                // drawn again until it is replaced.
                beautyFragment.cachedBitmap.recycle();
            }else{
                //取第一种颜色填充背景
                beautyFragment.scene.setBackground(backgroundColors[0]);
            }

            beautyFragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Both are reset before the scene is re-added and built; this block runs
                        // on the UI thread.
                        beautyFragment.videoView.reset();
                        beautyFragment.virtualVideo.reset();
                        beautyFragment.virtualVideo.addScene(beautyFragment.scene);
                        beautyFragment.virtualVideo.build(beautyFragment.videoView);
                    } catch (InvalidStateException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
