/*
 * Describes one texture for a custom filter and writes it to a ParcelWriter. A texture has a name
 * and comes either from a built-in resource index or from file paths, and it has wrap and filter
 * modes. addResourcePathAtTime can key paths to time positions, and it also switches the resource
 * to the path type so that writeParcel emits the path list. Callers build the object through a
 * constructor, optionally add timed paths, then call writeParcel. The mode getters fall back to
 * defaults, so a null mode still serializes.
 */
package com.alvaza.customFilter;

import com.alvaza.internal.editor.utils.ParcelWriter;

import java.util.ArrayList;
import java.util.List;

public final class TextureResource {


    /**
     * A file path paired with the time position at which the texture switches to it. Only
     * addResourcePathAtTime creates these, because the constructor is private.
     */
    public static class TimedPath {
        public final String path;
        public final long time;

        /**
         * The int time is widened to long, and writeParcel writes it with writeLong.
         */
        private TimedPath(String path, int time) {
            this.path = path;
            this.time = time;
        }

        public static String getPath(TimedPath timedPath){
            return timedPath.path;
        }

        public static  long getTime(TimedPath timedPath){
            return timedPath.time;
        }
    }

    public enum TextureFilterMode {
        Nearest, Linear
    }

    public enum TextureWarpMode {
        ClampToEdge, Repeat, MirroredRepeat
    }

    /**内置资源*/
    public static final int TEXTURE_RES_TYPE_INTERNAL = 0x01;
    /**外置资源*/
    public static final int TEXTURE_RES_TYPE_PATH = 0x02;


    public String textureName;
    public int resourceType = TEXTURE_RES_TYPE_INTERNAL;
    public String resourcePath;
    /**
     * Stays -1 unless the (name, resIndex) constructor sets it, and writeParcel writes it as-is
     * either way.
     */
    public int resourceIndex = -1;//资源ID
    public TextureWarpMode warpMode = TextureWarpMode.ClampToEdge;//包装模式
    public TextureFilterMode filterMode = TextureFilterMode.Linear; //过滤模式

    /**
     * Kept in insertion order; writeParcel writes the entries in that order without sorting them
     * by time.
     */
    public List<TimedPath> timedPaths = new ArrayList<>();


    /**
     * <p>
     *     构造函数
     * </p>
     * @param textureName 资源名称
     */
    public TextureResource(String textureName) {
        this.textureName = textureName;
    }

    /**
     * <p>
     *     构造函数
     * </p>
     * @param textureName 资源名称
     * @param path 资源的路径
     */
    public TextureResource(String textureName, String path) {
        this(textureName, TEXTURE_RES_TYPE_PATH, path, TextureWarpMode.ClampToEdge, TextureFilterMode.Linear);
    }

    /**
     * <p>
     *     构造函数
     * </p>
     * @param textureName 资源名称
     * @param resType  资源的类型，一种是内部的资源，另一种是外部的资源
     * @param path 资源的路径
     * @param warpMode 包装模式
     */
    public TextureResource(String textureName, int resType, String path, TextureWarpMode warpMode) {
        this(textureName, resType, path, warpMode, TextureFilterMode.Linear);
    }


    /**
     * <p>
     *     构造函数
     * </p>
     * @param textureName 资源名称
     * @param resType  资源的类型，一种是内部的资源，另一种是外部的资源
     * @param path 资源的路径
     * @param warpMode 包装模式
     * @param filterMode 过滤模式
     */
    public TextureResource(String textureName, int resType, String path, TextureWarpMode warpMode, TextureFilterMode filterMode) {
        this.textureName = textureName;
        this.resourceType = resType;
        this.resourcePath = path;
        this.warpMode = warpMode;
        this.filterMode = filterMode;
    }

    public TextureFilterMode getFilterMode() {
        // A null mode falls back to Linear, so writeParcel can always take its ordinal.
        return filterMode == null ? TextureFilterMode.Linear : filterMode;
    }

    public String getResourcePath() {
        return resourcePath;
    }


    public int getResourceType() {
        return resourceType;
    }

    public String getTextureName() {
        return textureName;
    }

    public TextureWarpMode getWarpMode() {
        return warpMode == null ? TextureWarpMode.ClampToEdge : warpMode;
    }


    /**
     * <p>写入到 {@link ParcelWriter} 中
     * </p>
     *
     * @param parcel 写入的目标
     * @return 返回当前 {@link TextureResource} 对象
     */
    public TextureResource writeParcel(ParcelWriter parcel) {
        // Fields go out in a fixed order (name, type, index, wrap ordinal, filter ordinal), so a
        // reader must consume them in the same order. Using ordinals ties the format to the
        // declaration order of the enum constants.
        parcel.writeString(this.getTextureName());
        parcel.writeInt(this.getResourceType());
        parcel.writeInt(resourceIndex);
        parcel.writeInt(this.getWarpMode().ordinal());
        parcel.writeInt(this.getFilterMode().ordinal());

        // Only types above the internal one carry a path list, and at least one entry is always
        // written. With no timed paths the count is 1 and the single entry is time 0 with
        // resourcePath; with three timed paths the count is 3, followed by three time/path pairs.
        if (this.getResourceType() > TEXTURE_RES_TYPE_INTERNAL) {
            int size = Math.max(1, timedPaths.size());
            parcel.writeInt(size);
            if (timedPaths.size() > 0) {
                final List<TimedPath> list = timedPaths;
                for (final TimedPath tp : list) {
                    parcel.writeLong(TimedPath.getTime(tp));
                    parcel.writeString(TimedPath.getPath(tp));
                }
            } else {
                parcel.writeLong(0L);
                parcel.writeString(this.getResourcePath());
            }
        }

        return this;
    }




    /**
     * 构造函数
     *
     * @param textureName 资源名称
     * @param resIndex    内置的资源ID
     */
    public TextureResource(String textureName, int resIndex) {
        // resourceType keeps its internal default here, so writeParcel writes no path list for
        // this texture.
        this.textureName = textureName;
        this.resourceIndex = resIndex;

    }

    /**
     * <p>
     *     添加时间线上的资源切帧
     * </p>
     * @param path 切帧的资源文件
     * @param time 切帧的时间位置
     * @return 返回 {@link com.alvaza.customFilter.TextureResource} 对象
     */
    public TextureResource addResourcePathAtTime(String path, int time) {
        timedPaths.add(new TimedPath(path, time));
        // Adding any timed path forces the path type, so the list is serialized even if the object
        // was built with a resource index.
        resourceType = TEXTURE_RES_TYPE_PATH;
        return this;
    }

    public TextureResource clear() {
        // Only the timed paths are dropped and resourceType stays as it was, so a path-type
        // texture then serializes its single fallback entry from resourcePath.
        timedPaths.clear();
        return this;
    }
}
