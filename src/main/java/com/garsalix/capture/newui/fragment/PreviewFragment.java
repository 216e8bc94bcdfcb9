/*
 * Shows a preview image whose source path may arrive before or after the view exists. A path set
 * early is kept in filePath and replayed by onViewCreated, which calls renderStampPreview for type
 * 0 and loadPreviewFile for type 1. renderStampPreview converts the decoded file with
 * BitmapConverter and, for type 1, tiles the stamp over a fixed-size white sheet. loadPreviewFile
 * hands the path straight to Glide.
 */
package com.garsalix.capture.newui.fragment;

import com.garsalix.capture.R;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsalix.capture.app.H_App;
import com.garsalix.capture.base.DefaultViewModel;
import com.garsalix.capture.base.ui.BaseFragment;
import com.garsalix.capture.databinding.FragmentPreviewBinding;

import app.capture.core.ui.image.BitmapConverter;
import app.edit.EditSession;

import java.util.Locale;
import com.bumptech.glide.Glide;

public class PreviewFragment extends BaseFragment<FragmentPreviewBinding, DefaultViewModel> {
    /**
     * The type is read from the "type" argument in onViewCreated, and the values 0 and 1 pick the
     * rendering branches.
     */
    public int type;
    public String filePath = "";
    public boolean isViewCreated = false;

    /**
     * The fragment should be built here, because onViewCreated reads the arguments without a null
     * check.
     */
    public static PreviewFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        PreviewFragment fragment = new PreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_preview;
    }

    public void renderStampPreview(String str) {
        this.filePath = str;
        // Before the view exists the binding can't be used, so only the path is kept for
        // onViewCreated to replay.
        if (!this.isViewCreated) {
            return;
        }
        // Posting delays the size read until the image view has been laid out.
        binding.imageView.post(this::logBitmapPreviewSize);
        Bitmap decodeFile = BitmapFactory.decodeFile(str);
        int type = this.type;
        Bitmap bitmap = null;
        if (type == 0) {
            bitmap = BitmapConverter.convert(getContext(), decodeFile);
        } else if (type == 1) {
            // Tile the stamp image across a fixed-size white sheet
            Bitmap stamp = BitmapConverter.convert(H_App.instance, decodeFile);
            // The casts truncate, giving a sheet of 2066 x 1377 pixels. Spacing is about 8.5% of
            // the stamp width, and it is written to BitmapConverter's static fields before the
            // layout math reads it back.
            BitmapConverter.sheetHeight = (int) 1377.768F;
            BitmapConverter.sheetWidth = (int) 2066.6519F;
            BitmapConverter.spacing = (int) (stamp.getWidth() * 0.08547F);
            int width = stamp.getWidth();
            int height = stamp.getHeight();
            int sheetHeight = BitmapConverter.sheetHeight;
            int spacing = BitmapConverter.spacing;
            int usableHeight = sheetHeight - spacing;
            int cellWidth = spacing + width;
            int rotatedColumns = usableHeight / cellWidth;
            int sheetWidth = BitmapConverter.sheetWidth;
            int usableWidth = sheetWidth - spacing;
            int cellHeight = spacing + height;
            int rotatedRows = usableWidth / cellHeight;
            // For example, a 300 x 400 stamp gives spacing 25, cellHeight 425 and cellWidth 325,
            // so rows = 1352 / 425 = 3 and columns = 2041 / 325 = 6.
            int rows = usableHeight / cellHeight;
            int columns = usableWidth / cellWidth;
            int canvasHeight = BitmapConverter.sheetHeight;
            bitmap = Bitmap.createBitmap(sheetWidth, canvasHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // -1 is opaque white (0xFFFFFFFF).
            canvas.drawColor(-1);
            int topSpacing = BitmapConverter.spacing;
            // This centres the grid vertically, with one spacing above the first row; in the
            // example, (1377 - 1200 - 100) / 2 + 25 = 63.
            int top = (canvasHeight - height * rows - (rows + 1) * topSpacing) / 2 + topSpacing;
            for (int row = 0; row < rows; row++) {
                int leftSpacing = BitmapConverter.spacing;
                // Left is recomputed for each row so that every row starts at the same centred x;
                // in the example, (2066 - 1800 - 175) / 2 + 25 = 70.
                int left = (sheetWidth - width * columns - (columns + 1) * leftSpacing) / 2 + leftSpacing;
                for (int column = 0; column < columns; column++) {
                    canvas.drawBitmap(stamp, left, top, null);
                    left += stamp.getWidth() + BitmapConverter.spacing;
                }
                top += stamp.getHeight() + BitmapConverter.spacing;
            }
        }
        Glide.with(this).load(bitmap).into(binding.imageView);
    }

    public void loadPreviewFile(String str) {
        filePath = str;
        if (!isViewCreated) {
            return;
        }
        binding.imageView.post(this::logFilePreviewSize);
        Glide.with(this).load(filePath).into(binding.imageView);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.isViewCreated = true;
        this.type = getArguments().getInt("type", 0);
        String str = "";
        if (getArguments().getInt("type", 0) == 0) {
            renderStampPreview(filePath);
        } else if (getArguments().getInt("type", 0) == 1) {
            // When the session's size title equals this literal, a fixed notice is shown under the
            // preview; otherwise the text view is set to the empty string.
            if ("自定义尺寸".equals(EditSession.getInstance().sizeInfo.getTitle())) {
                str = "该尺寸暂不支持冲印哦~";
            }
            loadPreviewFile(filePath);
        }
        binding.textView.setText(str);
    }

    public void logBitmapPreviewSize() {
        String.format(Locale.CHINA, "previewWidth:%d, previewHeight:%d", Integer.valueOf(binding.imageView.getWidth()), Integer.valueOf(binding.imageView.getHeight()));
    }

    public void logFilePreviewSize() {
        String.format(Locale.CHINA, "previewWidth:%d, previewHeight:%d", Integer.valueOf(binding.imageView.getWidth()), Integer.valueOf(binding.imageView.getHeight()));
    }
}
