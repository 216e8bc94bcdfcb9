/*
 * Taps each rendered frame of the player: for a new timestamp, when no detection is running and a
 * callback is set, it draws the OES or 2D texture rotated into an offscreen texture at thumbnail
 * size, reads the pixels back into a bitmap and hands it to a FaceDetectTask. Sizes, canvas,
 * render texture and pixel buffer are set up on the first frame and reused afterwards. The busy
 * flag, set here and cleared by the task's onEnd, keeps at most one detection in flight, and the
 * frame's texture ID is returned unchanged.
 */
package app.face.draw;

import android.graphics.Bitmap;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.alvaza.base.lib.utils.ThreadPoolUtils;
import com.alvaza.gles.ExtTexture;
import com.alvaza.gles.GLES20Canvas;
import com.alvaza.gles.RawTexture;
import com.alvaza.listener.ExtraDrawFrameListener;
import com.alvaza.models.ExtraDrawFrame;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.ArrayList;

import app.face.model.FaceBeautyItem;

/*
 * 画面捕捉
 */
public class FrameCapture implements ExtraDrawFrameListener {
    //绘图的画布
    public GLES20Canvas canvas;
    //绘图的纹理对象
    public ExtTexture extTexture;
    //绘图的渲染纹理
    public RawTexture rawTexture;
    //存放图像数据的Buffer
    public ByteBuffer pixelBuffer;

    //画面的宽高、缩略图的宽高以及旋转角度
    public int frameWidth, frameHeight, targetWidth, targetHeight, rotation;
    //上一帧的时间
    public long lastTime;
    //最近读取的画面
    public Bitmap bitmap;
    //人脸检测结束的回调
    public FaceDetectListener callback;
    /**
     * Filled by FaceDetectTask from a pool thread, one entry per new face ID.
     */
    public final ArrayList<FaceBeautyItem> faces = new ArrayList<>();

    public boolean busy = false;

    @Override
    public long onDrawFrame(ExtraDrawFrame extraDrawFrame, long time, Object info) {
        //校验
        if (null == extraDrawFrame) {
            return 0L;
        }
        //1. 设置目标的渲染的尺寸
        if (targetWidth <= 0 || targetHeight <= 0) {
            rotation = extraDrawFrame.degress;
            // A 90 or 270 degree frame swaps width and height and the rotation is turned by 180:
            // 90 becomes 270, 270 becomes 90.
            if (rotation % 180 == 90) {
                //宽、高要互换
                frameWidth = extraDrawFrame.height;
                frameHeight = extraDrawFrame.width;
                rotation += 180;
                rotation %= 360;
            } else {
                frameWidth = extraDrawFrame.width;
                frameHeight = extraDrawFrame.height;
            }
            //短边为640的缩略图
            if (frameWidth > frameHeight) {
                //横向
                targetHeight = 640;
                // Example: 1920x1080 gives a 1137x640 thumbnail, short side 640.
                targetWidth = (int) (frameWidth * targetHeight * 1.f / frameHeight);
            } else {
                //纵向
                targetWidth = 640;
                targetHeight = (int) (frameHeight * targetWidth * 1.f / frameWidth);
            }
            // Frames smaller than the thumbnail are used at full size, e.g. 480x360 would give
            // 853x640 and falls back to 480x360; so the target never exceeds the frame and fits
            // the pixel buffer.
            if (frameWidth < targetWidth) {
                targetWidth = frameWidth;
                targetHeight = frameHeight;
            }
        }
        //2 初始化画布
        if (null == canvas) {
            //绘图的画布
            canvas = new GLES20Canvas();
            //初始化绘图
            canvas.setSize(frameWidth, frameHeight);
            //开启Render的读像素功能
            rawTexture = new RawTexture(frameWidth, frameHeight, false);
        }
        //3 初始化像素存储
        if (null == pixelBuffer) {
            // Sized for a full RGBA frame, 4 bytes per pixel.
            pixelBuffer = ByteBuffer.allocateDirect(frameWidth * 4 * frameHeight).order(ByteOrder.LITTLE_ENDIAN);
        }
        //4.写入新的Texture
        if (extTexture == null || extTexture.getId() != extraDrawFrame.textureId) {
            // Recreated when the texture ID changes; flags 1 selects the external OES target,
            // anything else 2D.
            extTexture = new ExtTexture(canvas, extraDrawFrame.flags == 1 ? GLES11Ext.GL_TEXTURE_EXTERNAL_OES : GLES20.GL_TEXTURE_2D, extraDrawFrame.textureId);
            GLES20.glFinish();
            extTexture.setOpaque(false);
            extTexture.setFlipperVertically(false);
        }
        // bitmap stays null unless this frame is captured.
        bitmap = null;
        // 跳过重复时间的帧
        if (lastTime != time) {
            float[] matrix = extraDrawFrame.transforms;
            if (!busy && callback != null) {
                int width = targetWidth;
                int height = targetHeight;
                //1.开始处理一帧画面
                //2.开启render渲染功能
                canvas.beginRenderTarget(rawTexture);
                //3. 绘图
                GLES20Canvas.rotateTextureMatrix(matrix, rotation);
                canvas.drawTexture(extTexture, matrix, 0, 0, width, height);
                //4. 读取像素值,读像素
                pixelBuffer.clear();
                GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixelBuffer);
                GLES20.glFinish();
                pixelBuffer.rewind();
                //4.1. 换算像素
                int[] pixels = new int[width * height];
                IntBuffer buffer = pixelBuffer.asIntBuffer();
                buffer.get(pixels);
                for (int i = 0; i < pixels.length; i++) {
                    int pix = pixels[i];
                    // glReadPixels gives bytes R,G,B,A, read little-endian as 0xAABBGGRR; swapping
                    // the red and blue bytes yields ARGB_8888's 0xAARRGGBB. Example: 0xFF332211
                    // becomes 0xFF112233.
                    pixels[i] = (pix & 0xff00ff00) | ((pix & 0xff) << 16) | ((pix >> 16) & 0xff);
                }
                //5. 获取图像数据
                bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
                //6. 关闭渲染功能
                canvas.endRenderTarget();
                //7.清理，是必要的
                canvas.deleteRecycledResources();
                pixelBuffer.clear();
                Bitmap tmp = Bitmap.createBitmap(bitmap);
                // Set before submitting so later frames skip capture until the task's onEnd clears
                // it.
                busy = true;
                ThreadPoolUtils.execute(new FaceDetectTask(this, tmp));
            }
        }
        lastTime = time;
        return extraDrawFrame.textureId;
    }
}
