/*
 * Holds a freehand drawing placed on a timeline and drives a DoodleObject that renders it. It
 * keeps the finished strokes, an undo stack of removed strokes, the stroke in progress and the
 * brush config. Points arrive normalized and are scaled by the preview size before reaching the
 * renderer. A stroke is drawn with startPaint, then painting for each move, then endPaint; all
 * three do nothing until a DoodleObject exists, which getDoodleObject or refreshConfig(false)
 * creates. Undo and redo move items between the two lists and replay the remaining history through
 * revert, and the Parcel carries everything except the renderer, undo stack and current stroke.
 */
package com.alvaza.doodle;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import com.alvaza.annotation.Keep;
import com.alvaza.internal.editor.modal.DoodleObject;

import java.util.ArrayList;
import java.util.List;

@Keep
public class Doodle implements Parcelable {

    public float mAngle = 0f;
    public float mTimelineStart, mTimelineEnd;
    public final RectF mShowRectF = new RectF(0, 0, 1, 1);
    public DoodleConfig mConfig;
    public transient DoodleObject mDoodleObject;
    public float mPreviewWidth, mPreviewHeight;
    public final ArrayList<DoodleItem> mDoodleItemList = new ArrayList<>();
    /**
     * Strokes removed by revoke, newest last; reduction restores them from the end, and any newly
     * finished stroke empties this list.
     */
    public transient final ArrayList<DoodleItem> mDoodleReductionItemList = new ArrayList<>();
    /**
     * The stroke being drawn between startPaint and endPaint; it joins mDoodleItemList only in
     * endPaint.
     */
    public transient DoodleItem mCurrentItem;

    public Doodle() {
    }

    /**
     * Both lists are cleared before revert, so the renderer replays an empty history and shows
     * nothing.
     */
    public void clear() {
        mDoodleReductionItemList.clear();
        mDoodleItemList.clear();
        revert();
    }

    /**
     * Makes a copy by writing to a Parcel and reading it back. The copy has no DoodleObject, undo
     * stack or current stroke, because writeToParcel never writes those.
     */
    public Doodle copy() {
        final Doodle doodle = new Doodle();
        final Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // The position must be rewound to 0 before reading, or readFromParcel would start after
        // the written data.
        parcel.setDataPosition(0);
        doodle.readFromParcel(parcel);
        parcel.recycle();
        return doodle;
    }

    public void endPaint() {
        if (mDoodleObject != null) {
            mDoodleObject.endStroke();
            if (mCurrentItem != null) {
                // A finished stroke becomes the newest history entry and discards the redo stack,
                // since the undone strokes no longer follow the current history.
                mDoodleItemList.add(mCurrentItem);
                mDoodleReductionItemList.clear();
            }
            mCurrentItem = null;
            rebuild();
        }
    }

    public float getAngle() {
        return mAngle;
    }

    public ArrayList<DoodleItem> getDoodleItemList() {
        return mDoodleItemList;
    }

    public DoodleObject getDoodleObject() {
        if (mDoodleObject == null) {
            mDoodleObject = new DoodleObject();
        }
        return mDoodleObject;
    }

    public ArrayList<DoodleItem> getDoodleReductionItemList() {
        return mDoodleReductionItemList;
    }

    public RectF getShowRectF() {
        return mShowRectF;
    }

    public float getTimelineEnd() {
        return mTimelineEnd;
    }

    public float getTimelineStart() {
        return mTimelineStart;
    }

    public boolean isReduction() {
        return !mDoodleReductionItemList.isEmpty();
    }

    public boolean isRevoke() {
        return !mDoodleItemList.isEmpty();
    }

    public void painting(float x, float y, float p, long time) {
        if (mDoodleObject != null) {
            if (mCurrentItem != null) {
                mCurrentItem.painting(x, y, p, time);
            }
            // The renderer gets pixels, e.g. x = 0.5 with mPreviewWidth = 1080 gives 540. The item
            // keeps the normalized 0.5, so getHistory can rescale it later.
            mDoodleObject.moveStroke(x * mPreviewWidth, y * mPreviewHeight, p);
            rebuild();
        }
    }

    /**
     * Reads in the order writeToParcel writes. Strokes are appended, so reading into a Doodle that
     * already has strokes keeps the old ones ahead of the new ones.
     */
    public void readFromParcel(Parcel in) {
        mAngle = in.readFloat();
        mTimelineStart = in.readFloat();
        mTimelineEnd = in.readFloat();
        mShowRectF.set((RectF) in.readParcelable(RectF.class.getClassLoader()));
        mConfig = in.readParcelable(DoodleConfig.class.getClassLoader());
        mPreviewWidth = in.readFloat();
        mPreviewHeight = in.readFloat();
        final List<DoodleItem> array = in.createTypedArrayList(DoodleItem.CREATOR);
        mDoodleItemList.addAll(array);
    }

    public void recycle() {
        if (mDoodleObject != null) {
            mDoodleObject.release();
        }
        mDoodleObject = null;
    }

    /**
     * Redo: moves the newest undone stroke back to the end of the history and replays it, or does
     * nothing when the undo stack is empty.
     */
    public void reduction() {
        if (!mDoodleReductionItemList.isEmpty()) {
            final DoodleItem remove = mDoodleReductionItemList.remove(mDoodleReductionItemList.size() - 1);
            mDoodleItemList.add(remove);
            revert();
        }
    }

    /**
     * With true, an existing renderer only gets its history rebuilt from the strokes. With false,
     * the renderer is created if needed and given the timeline in milliseconds and the brush
     * config. The base size is a sixth of the shorter preview side, e.g. 1080 x 1920 gives 180.
     */
    public void refreshConfig(boolean isRefreshHistory) {
        if (mConfig == null) {
            mConfig = new DoodleConfig();
        }
        if (isRefreshHistory) {
            if (mDoodleObject != null) {
                mDoodleObject.updateOperations(getHistory());
            }
        } else {
            if (mDoodleObject == null) {
                mDoodleObject = new DoodleObject();
            }
            mDoodleObject.setTimeline(s2ms(mTimelineStart), s2ms(mTimelineEnd));
            mConfig.initConfig(mDoodleObject, Math.min(mPreviewWidth, mPreviewHeight) / 6).setAngle(mAngle);
        }
    }

    /**
     * Replays the whole stroke history from scratch instead of patching it; undo, redo and clear
     * all reach the screen this way.
     */
    public void revert() {
        if (mDoodleObject != null) {
            mDoodleObject.clearOperations();
            mDoodleObject.addOperations(getHistory());
            rebuild();
        }
    }

    /**
     * Undo: moves the newest finished stroke onto the redo stack, or does nothing when there is no
     * stroke.
     */
    public void revoke() {
        if (!mDoodleItemList.isEmpty()) {
            final DoodleItem remove = mDoodleItemList.remove(mDoodleItemList.size() - 1);
            mDoodleReductionItemList.add(remove);
            revert();
        }
    }

    public void setAngle(float angle) {
        mAngle = angle;
    }

    public void setConfig(DoodleConfig config) {
        mConfig = config;
    }

    /**
     * Replaces the strokes without touching the redo stack or the renderer. The screen changes
     * only once revert or refreshConfig(true) replays the history.
     */
    public void setDoodleList(List<DoodleItem> doodleList) {
        mDoodleItemList.clear();
        if (doodleList != null) {
            mDoodleItemList.addAll(doodleList);
        }
    }

    public void setPreviewSize(float width, float height) {
        mPreviewWidth = width;
        mPreviewHeight = height;
    }

    public void setShowRectF(RectF rect) {
        if (rect != null) {
            mShowRectF.set(rect);
        }
    }

    public void setTimeline(float start, float end) {
        mTimelineStart = start;
        mTimelineEnd = end;
    }

    /**
     * Without a renderer no DoodleItem is created, so the following painting and endPaint calls
     * record nothing. The new item copies mConfig, so later config edits do not alter this stroke.
     */
    public void startPaint(float x, float y, float p, long time) {
        if (mDoodleObject != null) {
            mDoodleObject.startStroke(x * mPreviewWidth, y * mPreviewHeight, p);
            mCurrentItem = new DoodleItem(mConfig);
            mCurrentItem.startPaint(x, y, p, time);
        }
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeFloat(mAngle);
        out.writeFloat(mTimelineStart);
        out.writeFloat(mTimelineEnd);
        out.writeParcelable(mShowRectF, flags);
        out.writeParcelable(mConfig, flags);
        out.writeFloat(mPreviewWidth);
        out.writeFloat(mPreviewHeight);
        out.writeTypedList(mDoodleItemList);
    }

    public Doodle(Parcel parcel) {
        readFromParcel(parcel);
    }

    /**
     * Each stroke is rebuilt at the current preview size and stamped with the current angle, so
     * resizing the preview or changing mAngle affects every stroke on the next replay.
     */
    private ArrayList<DoodleObject.Operation> getHistory() {
        final ArrayList<DoodleObject.Operation> doodleOpList = new ArrayList<>();
        for (DoodleItem doodleItem : mDoodleItemList) {
            final DoodleObject.Operation doodleOp = doodleItem.getDoodleOp(mPreviewWidth, mPreviewHeight);
            doodleOp.setAngle(mAngle);
            doodleOpList.add(doodleOp);
        }
        return doodleOpList;
    }

    private void rebuild() {
        if (mDoodleObject != null) {
            mDoodleObject.refresh(true);
        }
    }

    private int s2ms(float s) {
        // Drops any fraction of a millisecond, e.g. 2.5 s gives 2500 and 1.0005 s gives 1000.
        return (int) (s * 1000);
    }

    public static final Creator<Doodle> CREATOR = new Creator<Doodle>() {
        @Override
        public Doodle createFromParcel(Parcel source) {
            return new Doodle(source);
        }

        @Override
        public Doodle[] newArray(int size) {
            return new Doodle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
