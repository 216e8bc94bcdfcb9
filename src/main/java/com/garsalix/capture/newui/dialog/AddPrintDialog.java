/*
 * Bottom-sheet dialog for adding an ID photo size to the print cart: it shows the size's pixel and
 * millimetre text, a per-sheet count, a print count starting at 1, a rounded preview loaded with
 * Glide, and a grid of background colour options. The caller assigns idSize, printItem and
 * colorMap on the instance before showing it, since newInstance passes an empty Bundle and
 * onViewCreated reads those fields directly. Clicks on the count buttons, the cart button and the
 * swatches go to separate listener objects that each receive this dialog, so its public fields
 * stay reachable from them.
 */
package com.garsalix.capture.newui.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.capture.R;
import com.garsalix.capture.base.DefaultViewModel;
import com.garsalix.capture.base.ui.BaseDialogFragment;
import com.garsalix.capture.base.ui.adapter.BaseRecyclerAdapter;
import com.garsalix.capture.databinding.AddPrintBinding;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.new_model.print.CartPrintItem;

import app.camera.util.DateUtils;
import app.dialog.AddToCartListener;
import app.dialog.ColorSelectListener;
import app.dialog.ColorSwatchAdapter;
import app.dialog.PreviewImageTarget;
import app.dialog.PrintCountDecrementListener;
import app.dialog.PrintCountIncrementListener;


import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class AddPrintDialog extends BaseDialogFragment<AddPrintBinding, DefaultViewModel> {
    public BaseRecyclerAdapter<BgColorOption> adapter;
    public int selectedIndex = 0;
    public List<Drawable> drawables;
    public ItemClickListener listener;
    public IDSize idSize;
    public CartPrintItem printItem;
    /**
     * Keyed by the entries of idSize.getBgcolor(), in insertion order; the value for the first
     * entry is handed to loadBackground as the preview source.
     */
    public HashMap<String, String> colorMap = new LinkedHashMap<>();

    public static AddPrintDialog newInstance() {
        Bundle args = new Bundle();

        AddPrintDialog fragment = new AddPrintDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (idSize != null) {
            String pixel = idSize.getPixel();
            // replaceAll takes a regex, but "px" and the ASCII and full-width colons hold no
            // special characters, so they match literally; e.g. "295x413px" would show as
            // "295x413".
            pixel = pixel.replaceAll("px", "").replaceAll(":", "").replaceAll("：", "");
            binding.pixelText.setText(pixel);

            String size = idSize.getSize();
            size = size.replaceAll("mm", "").replaceAll(":", "").replaceAll("：", "");
            binding.sizeText.setText(size);

            // printItem must be set whenever idSize is, or this line throws.
            binding.pdCountText.setText(getContext().getString(R.string.add_print_per_sheet, String.valueOf(printItem.getPdCount())));
            binding.titleText.setText(idSize.getTitle());
            binding.countText.setText("1");
            // Only the size's first background colour picks the preview, so the colour list must
            // be non-empty here; it also sets the grid span further down.
            String color = colorMap.get(idSize.getBgcolor().get(0));
            // Posted to the preview view's queue, so loading starts after onViewCreated returns
            // rather than during it.
            binding.previewImage.post(()->{
                loadBackground(color);
            });

            // Shows the label of the first option in the list built below; the special title case
            // later replaces it.
            binding.bgColorText.setText("白");
        }
        Bitmap addBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_print_add);
        Bitmap reduceBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_print_reduce);
        // Both count listeners hold this dialog; the add listener gets only the add icon, the
        // reduce listener gets both icons.
        binding.addButton.setOnClickListener(new PrintCountIncrementListener(this, addBitmap));
        binding.reduceButton.setOnClickListener(new PrintCountDecrementListener(this, addBitmap, reduceBitmap));
        binding.addCartButton.setOnClickListener(new AddToCartListener(this));


        // Six options in a fixed order, with colorIndex 0 to 5 equal to each one's position; the
        // trimming below takes prefixes, so it depends on that order.
        List<BgColorOption> colorList = Arrays.asList(
            new BgColorOption("白", 0),
            new BgColorOption("蓝", 1),
            new BgColorOption("红", 2),
            new BgColorOption("蓝色渐变", 3),
            new BgColorOption("红色渐变", 4),
            new BgColorOption("灰色渐变", 5)
        );

        // This title forces a single option with colorIndex 2 and updates the label to match,
        // whatever the size's own colour list holds.
        if ("结婚证".equals(idSize.getTitle())) {
            colorList = Collections.singletonList(new BgColorOption("红", 2));
            binding.bgColorText.setText("红");
        } else {
            // Otherwise the size's colour count sets the option count: 1 gives the first option, 2
            // or 3 give the first three, and anything larger gives all six. Example: a size with
            // two colours offers three swatches.
            if (idSize.getBgcolor().size() == 1) {
                colorList = colorList.subList(0, 1);
            } else if (idSize.getBgcolor().size() <= 3) {
                colorList = colorList.subList(0, 3);
            }
        }
        adapter = new ColorSwatchAdapter(this, colorList);
        adapter.onItemClickListener = new ColorSelectListener(this);
        binding.colorRecyclerView.setAdapter(adapter);
        // Span count is the size's colour count, not the number of options, so with two colours
        // the three swatches wrap onto two rows; GridLayoutManager rejects a span below 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), idSize.getBgcolor().size(), RecyclerView.VERTICAL, false);
        binding.colorRecyclerView.setLayoutManager(gridLayoutManager);

    }

    /**
     * Window settings: height from a dimen resource, pinned to the bottom, full width, and the
     * BottomDialogStyle animations.
     */
    @Override
    public int getHeightParam() {
        return getResources().getDimensionPixelSize(R.dimen.add_print_dialog_height);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getWidthPixels() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getWindowAnimations() {
        return R.style.BottomDialogStyle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.add_print;
    }

    /**
     * One swatch entry, holding its display label and position index; the no-arg constructor
     * leaves label null and index 0.
     */
    public static class BgColorOption {
        public String label;
        public int colorIndex;

        public BgColorOption() {


        }

        public BgColorOption(String label, int colorIndex) {
            this.label = label;
            this.colorIndex = colorIndex;
        }
    }

    public interface ItemClickListener {
    }

    /**
     * Loads the given string as a bitmap with 5dp rounded corners, then passes it to
     * PreviewImageTarget with the preview's current layout width, height and params object.
     */
    public void loadBackground(String bitmapPath) {
        // 获取ImageView的LayoutParams，以便我们可以动态调整其大小
        ViewGroup.LayoutParams layoutParams = binding.previewImage.getLayoutParams();
        RequestBuilder<Bitmap> glide = Glide.with(binding.previewImage).asBitmap().load(bitmapPath).transform(new RoundedCorners(DateUtils.dpToPx(binding.previewImage.getContext(), 5.0F)));
        glide.into(new PreviewImageTarget(this, layoutParams.width, layoutParams.height, layoutParams));
    }


}
