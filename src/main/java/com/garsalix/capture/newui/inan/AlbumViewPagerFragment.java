/*
 * Reads its type from the arguments and shows a pager whose pages are built on demand from the
 * adapter's photo list. The pages are nested fragments, so they go through the child fragment
 * manager and live and die with this fragment.
 */
package com.garsalix.capture.newui.inan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.garsalix.capture.R;
import com.garsalix.capture.base.DefaultViewModel;
import com.garsalix.capture.base.ui.BaseFragment;
import com.garsalix.capture.databinding.FragmentAlbumViewPagerBinding;
import com.garsalix.repository.database.photo.Photo;

import java.util.ArrayList;
import java.util.List;

/** One tab of AlbumFragment (type 0 pending, 1 done): a pager of its photos. */
public class AlbumViewPagerFragment extends BaseFragment<FragmentAlbumViewPagerBinding, DefaultViewModel> {
    public int type;
    public PhotoPagerAdapter adapter;

    public static AlbumViewPagerFragment newInstance(int type) {
        AlbumViewPagerFragment fragment = new AlbumViewPagerFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_album_view_pager;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = requireArguments().getInt("type");
        // Made in onCreate, before any view exists, so the same adapter is attached again if the
        // view is rebuilt.
        adapter = new PhotoPagerAdapter(getChildFragmentManager());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.f.setAdapter(adapter);
    }

    public static class PhotoPagerAdapter extends FragmentStatePagerAdapter {
        public final List<Photo> photos = new ArrayList<>();

        public PhotoPagerAdapter(FragmentManager fm) {
            // Only the page on screen is resumed; neighbours the pager keeps stay merely started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each page is a new inan PhotoFragment that carries its Photo in its arguments, so
            // the state adapter can rebuild it after its state is restored.
            return PhotoFragment.newInstance(photos.get(position));
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Every page reports as gone, so notifyDataSetChanged rebuilds all pages from the
            // list, and a removed photo never keeps its old page.
            return POSITION_NONE;
        }
    }
}
