/*
 * Reacts to a change of the selected beauty tab index by syncing the shared seek bar and title
 * text to that effect. Each tab from 0 to 4 maps to a level field on the fragment. The level is
 * scaled by 100 to set the seek bar progress, and the title is set to the matching string
 * resource. A null value, or an index outside 0 to 4, leaves the views unchanged.
 */
package app.edit.facebeauty;

import androidx.lifecycle.Observer;

import com.garsalix.capture.R;
import com.garsalix.capture.databinding.FragmentFacabeautyBinding;
import com.garsalix.capture.newui.edit.facebeauty.FaceBeautyControlFragment;

/**
 * 当前tab变化监听
 */
public class FaceBeautyProgressObserver implements Observer {

    public final FaceBeautyControlFragment fragment;

    public FaceBeautyProgressObserver(FaceBeautyControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        // The observed value must be an Integer tab index; any other type throws
        // ClassCastException.
        Integer i = (Integer) obj;
        if (i != null) {
            // The int cast truncates, so a level of 0.5 gives progress 50 and a fraction below one
            // percent is dropped. A progress set here reaches the seek bar listener with fromUser
            // false, which makes that listener ignore it, so no level is sent back.
            switch (i) {
                // 磨皮
                case 0:
                    ((FragmentFacabeautyBinding) FaceBeautyControlFragment.getBindingForObserver(fragment)).beautySeekBar
                            .setProgress((int) (fragment.blurLevel * 100));
                    fragment.binding.titleText.setText(R.string.facebeauty_mopi);
                    break;
                // 美白
                case 1:
                    ((FragmentFacabeautyBinding) FaceBeautyControlFragment.getBindingForSeekBar(fragment)).beautySeekBar
                            .setProgress((int) (fragment.colorLevel * 100));
                    fragment.binding.titleText.setText(R.string.facebeauty_meibai);
                    break;
                // 红润
                case 2:
                    ((FragmentFacabeautyBinding) FaceBeautyControlFragment.getBindingForTab(fragment)).beautySeekBar
                            .setProgress((int) (fragment.beautyRed * 100));
                    fragment.binding.titleText.setText(R.string.facebeauty_hongrun);
                    break;
                // 大眼
                case 3:
                    ((FragmentFacabeautyBinding) FaceBeautyControlFragment.getBinding(fragment)).beautySeekBar
                            .setProgress((int) (fragment.beautyEye * 100));
                    fragment.binding.titleText.setText(R.string.facebeauty_dayan);
                    break;
                // 瘦脸
                case 4:
                    ((FragmentFacabeautyBinding) FaceBeautyControlFragment.getBindingForPager(fragment)).beautySeekBar
                            .setProgress((int) (fragment.cheekThinning * 100));
                    fragment.binding.titleText.setText(R.string.facebeauty_shoulian);
                    break;
            }
        }
    }
}
