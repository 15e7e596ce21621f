/*
 * Compresses an image file, either in place or into a cache copy, and reports the result through a
 * CompressListener that is called synchronously on the caller's thread. With pixel compression on,
 * the file is first decoded at a reduced sample size. It is then either re-encoded by the quality
 * loop or written once as JPEG at quality 100. With pixel compression off, the full bitmap goes
 * straight to the quality loop. The output location comes from resolveOutputFile and depends on
 * the reserve-raw setting.
 */
package com.sydavel.fbb.utils.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CompressImageUtil {
    Handler handler = new Handler();

    private Context context;

    private CompressConfig config = new CompressConfig();

    public CompressImageUtil(Context context) {
        this.context = context;
    }

    public CompressImageUtil(Context context, CompressConfig config) {
        this.context = context;
        this.config = config;
    }

    public void compressPath(String path, CompressListener listener) {
        if (config.isEnablePixelCompress()) {
            try {
                compressPixels(path, listener);
            } catch (FileNotFoundException e) {
                listener.onFailure(path, String.format("图片压缩失败,%s", e.toString()));
                e.printStackTrace();
            }
        } else {
            compressQuality(BitmapFactory.decodeFile(path), path, listener);
        }

    }

    public void compressFile(File file, CompressListener listener) {
        compressPath(file.getAbsolutePath(), listener);
    }


    /**
     * 通过压缩图片质量  进行压缩
     */
    private void compressQuality(Bitmap bitmap, String srcPath, CompressListener listener) {
        if (bitmap == null) {
            listener.onFailure(srcPath, "像素压缩失败,bitmap is null");
            return;
        }

        ByteArrayOutputStream baops = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baops);
        // Re-encodes in steps of 5 until the JPEG bytes fit within getMaxSize or quality reaches
        // the floor of 5. An image still too large at 5 is written anyway, so at most 20 encodes
        // run (100 down to 5).
        while (baops.toByteArray().length > config.getMaxSize()) {
            baops.reset();//重置baops即清空baops
            quality -= 5;
            if (quality <= 5) quality = 5;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baops);
            if (quality == 5) {
                break;
            }
        }
        FileOutputStream fos = null;
        try {
            // The JPEG bytes are already in memory, so the source may be deleted here before the
            // same path is rewritten.
            File dstFile = resolveOutputFile(new File(srcPath));
            fos = new FileOutputStream(dstFile);
            fos.write(baops.toByteArray());
            fos.flush();
            fos.close();
            listener.onSuccess(dstFile.getPath());
        } catch (Exception e) {
            listener.onFailure(srcPath, "质量压缩失败");
            e.printStackTrace();
        } finally {
            closeQuietly(fos);
        }
    }

    private static void closeQuietly(FileOutputStream fos) {
        if (fos == null) return;
        try {
            fos.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * 通过分辨率压缩
     */
    private void compressPixels(String srcPath, CompressListener listener) throws FileNotFoundException {
        if (srcPath == null) {
            listener.onFailure(null, "要压缩的文件不存在");
            return;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        options.inJustDecodeBounds = false;

        int w = options.outWidth;
        int h = options.outHeight;
        float hh = config.getMaxPixel();
        float ww = config.getMaxPixel();
        //缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;//be=1表示不缩放
        // The sample factor is floor(longer side / max) + 1, and a square image uses its width.
        // For example, 4000x3000 with max 1200 gives 3.33, so be = 4, while an image within the
        // limit keeps be = 1. If the bounds decode fails the sizes are not positive and be stays
        // 1.
        if (w >= h && w > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (options.outWidth / ww) + 1;
        } else if (w < h && h > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (options.outHeight / hh) + 1;
        }

        //设置缩放比例，这个数字越大，图片大小越小。
        options.inSampleSize = be;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        //重新读入图片，注意这次要把options.inJustDecodeBounds 设为 false哦
        options.inPurgeable = true;// 设缩放 与 拷贝 可以申请到同一块内存
        options.inInputShareable = true;// 设置像素数据 回收可用
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);

        if (config.isEnableQualityCompress()) {
            compressQuality(bitmap, srcPath, listener);
        } else {
            if (bitmap == null) {
                listener.onFailure(srcPath, "像素压缩失败,bitmap is null");
                return;
            }
            File dstFile = resolveOutputFile(new File(srcPath));
            // A FileNotFoundException here propagates to compressPath, which turns it into an
            // onFailure call.
            FileOutputStream out = new FileOutputStream(dstFile);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                closeQuietly(out);
            }
            listener.onSuccess(dstFile.getPath());
        }

    }

    /**
     * A null or missing source is returned unchanged. Without reserve-raw the source is deleted
     * and its own path is reused for output; with it, output goes to a same-named file in the
     * image cache directory.
     */
    private File resolveOutputFile(File source) {
        if (source == null || !source.exists()) return source;
        if (source.exists() && !config.isEnableReserveRaw()) {
            source.delete();
            return source;
        } else {
            return TFileUtils.resolveCacheFile(context, source);
        }
    }

    public interface CompressListener {
        void onSuccess(String filePath);

        void onFailure(String filePath, String error);
    }
}
