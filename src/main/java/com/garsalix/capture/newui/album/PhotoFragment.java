/*
 * Shows one stored photo and, when the photo has a pbPath, its print sheet as well; the Photo
 * travels through the fragment arguments, so a fragment rebuilt by the system finds it again.
 */
package com.garsalix.capture.newui.album;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.garsalix.capture.databinding.FragmentPhotosBinding;
import com.garsalix.repository.database.photo.Photo;

/**
 * One album page: the photo and, when it has one, its print sheet.
 */
public class PhotoFragment extends Fragment {
    public Photo photo;
    public FragmentPhotosBinding binding;

    public static PhotoFragment newInstance(Photo photo) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle args = new Bundle();
        // Stored as Serializable under "photo"; onCreateView reads it back with the same key every
        // time the view is made.
        args.putSerializable("photo", photo);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        photo = (Photo) requireArguments().getSerializable("photo");
        binding = FragmentPhotosBinding.inflate(inflater, container, false);
        Glide.with(this).load(photo.path).into(binding.ivImg);
        // Only a null pbPath hides the sheet, and an empty path still shows it; GONE also frees
        // the space, and the second load is skipped so no request is made for a missing sheet.
        boolean sheet = photo.pbPath != null;
        binding.print.setVisibility(sheet ? View.VISIBLE : View.GONE);
        binding.ivPbImg.setVisibility(sheet ? View.VISIBLE : View.GONE);
        if (sheet) {
            Glide.with(this).load(photo.pbPath).into(binding.ivPbImg);
        }
        return binding.getRoot();
    }
}
