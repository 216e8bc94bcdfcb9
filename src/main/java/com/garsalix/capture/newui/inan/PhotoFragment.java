/*
 * Reads its Photo from the arguments and, once the view is laid out, loads it as a bitmap into a
 * WatermarkTarget; getBinding lets code outside the fragment reach its binding.
 */
package com.garsalix.capture.newui.inan;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.garsalix.capture.R;
import com.garsalix.capture.base.DefaultViewModel;
import com.garsalix.capture.base.ui.BaseFragment;
import com.garsalix.capture.databinding.InanFragmentPhotoBinding;
import com.garsalix.repository.database.photo.Photo;

import app.util.WatermarkTarget;

/** One photo of AlbumFragment, drawn by WatermarkTarget (watermarked for a non-VIP user). */
public class PhotoFragment extends BaseFragment<InanFragmentPhotoBinding, DefaultViewModel> {

    public static PhotoFragment newInstance(Photo photo) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle args = new Bundle();
        // Stored as Serializable under "photo", the key onViewCreated reads back.
        args.putSerializable("photo", photo);
        fragment.setArguments(args);
        return fragment;
    }

    public static InanFragmentPhotoBinding getBinding(PhotoFragment fragment) {
        return fragment.binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.inan_fragment_photo;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Photo photo = (Photo) requireArguments().getSerializable("photo");
        // post waits for layout, so getWidth and getHeight give real sizes rather than 0;
        // SIZE_ORIGINAL asks Glide for the full decoded bitmap, and the view's size goes to the
        // target separately.
        view.post(() -> Glide.with(this).asBitmap().load(photo.path)
                .into(new WatermarkTarget(this, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL, view.getWidth(), view.getHeight())));
    }
}
