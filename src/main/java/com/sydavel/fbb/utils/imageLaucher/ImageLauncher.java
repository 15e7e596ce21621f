package com.sydavel.fbb.utils.imageLaucher;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.provider.MediaStore;

import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.utils.UriUtils;
import com.sydavel.fbb.utils.compress.CompressImageUtil;

import io.reactivex.functions.Consumer;

/**
 * Lets the user pick one image from the gallery and hands its file path to a callback. The
 * gallery is started from a small fragment without a view that is added to the activity, so the
 * calling activity needs no onActivityResult code of its own.
 *
 * <p>create gives the picked file as it is. createWithOcr is for images sent to text
 * recognition: with compress true the image is first compressed (CompressImageUtil with its
 * default settings, which keep the original), so the upload stays small.
 */
public class ImageLauncher {
    private static final String TAG = "ImageLauncher";
    private static final int REQUEST_PICK = 0x1A7;

    private final Activity activity;
    private final boolean compress;

    private ImageLauncher(Activity activity, boolean compress) {
        this.activity = activity;
        this.compress = compress;
    }

    public static ImageLauncher create(Activity activity) {
        return new ImageLauncher(activity, false);
    }

    public static ImageLauncher createWithOcr(Activity activity, boolean compress) {
        return new ImageLauncher(activity, compress);
    }

    /**
     * Opens the gallery. The callback runs on the main thread with the image path; nothing is
     * called when the user backs out.
     */
    public void pickImage(Consumer<String> callback) {
        FragmentManager manager = activity.getFragmentManager();
        PickFragment fragment = (PickFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PickFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        fragment.pick(this, callback);
    }

    private void deliver(String path, Consumer<String> callback) {
        if (path == null) {
            ToastUtils.show("图片获取失败");
            return;
        }
        if (!compress) {
            accept(callback, path);
            return;
        }
        new CompressImageUtil(activity).compressPath(path, new CompressImageUtil.CompressListener() {
            @Override
            public void onSuccess(String filePath) {
                accept(callback, filePath);
            }

            @Override
            public void onFailure(String filePath, String error) {
                ToastUtils.show("图片压缩失败");
            }
        });
    }

    private static void accept(Consumer<String> callback, String path) {
        try {
            callback.accept(path);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Starts the gallery and receives its result. Only the latest request is kept; after the
     * activity is recreated the pending callback is gone and the result is dropped.
     */
    public static class PickFragment extends Fragment {
        private ImageLauncher launcher;
        private Consumer<String> callback;

        void pick(ImageLauncher launcher, Consumer<String> callback) {
            this.launcher = launcher;
            this.callback = callback;
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_PICK);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_PICK || launcher == null || callback == null) {
                return;
            }
            ImageLauncher currentLauncher = launcher;
            Consumer<String> currentCallback = callback;
            launcher = null;
            callback = null;
            if (resultCode != Activity.RESULT_OK || data == null) {
                return;
            }
            currentLauncher.deliver(UriUtils.getPath(getActivity(), data.getData()), currentCallback);
        }
    }
}
