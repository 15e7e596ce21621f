/*
 * Runs a live camera preview that looks for a single face inside a fixed region of each frame,
 * captures it and asks the user to confirm it. onResume loads the native library, copies the
 * cascade file and enables the camera. onCameraFrame then turns each frame into a status code and
 * posts it through sendStatus to messageHandler on the main thread. The handler shows throttled
 * toasts or, for a capture, stops detection and opens the confirmation dialog, whose buttons
 * either return the saved image path to the caller or resume detection. canDetect and faceBitmap
 * are shared between the frame callback and the main thread.
 */
package com.ellezo.opencvface.opencv;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ellezo.opencvface.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.CameraBridgeViewBase;
import org.opencv.android.CameraBridgeViewBase.CvCameraViewFrame;
import org.opencv.android.CameraBridgeViewBase.CvCameraViewListener2;
import org.opencv.android.LoaderCallbackInterface;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.MatOfRect;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.objdetect.CascadeClassifier;

public class FdActivity extends Activity implements CvCameraViewListener2 {

    private static final Scalar faceRectColor = new Scalar(0, 255, 0, 255);
    /**
     * A value of 0 selects the Java CascadeClassifier path in onCameraFrame and 1 selects the
     * native tracker; nothing shown changes it from 0.
     */
    private int detectionMethod = 0;
    /**
     * Minimum face size as a fraction of frame height; a 480-row frame gives Math.round(480 *
     * 0.20) = 96 pixels.
     */
    private float minFaceSizeRatio = 0.20f;
    /**
     * A value of 0 means not yet computed; onCameraFrame fills it from the first frame processed
     * while detection is enabled and keeps it after that.
     */
    private int minFaceSize = 0;
    /*
     * 后置摄像头是 99
     * 前置摄像头是 98
     * */
    int cameraIndex;
    Dialog popupDialog;

    private File cascadeFile;
    private CascadeClassifier cascadeClassifier;
    private DetectionBasedTracker tracker;
    /**
     * Allocated in onCameraViewStarted but reassigned to the camera's own Mats on each frame, so
     * onCameraViewStopped releases whichever Mats were held last.
     */
    private Mat rgbaFrame, grayFrame;
    private CameraBridgeViewBase cameraView;

    ImageView previewView;

    /**
     * Gates detection in onCameraFrame; the handler and the cancel button write it on the main
     * thread, hence volatile.
     */
    volatile boolean canDetect;
    /**
     * Created during construction, so its messages are handled on the main thread's looper;
     * msg.obj carries the status string from sendStatus.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String statusCode = (String) msg.obj;
            int type = msg.what;
            // A capture (code 5) opens the dialog only when messageCount is a multiple of 10, for
            // example at counts 0, 10 or 20; other captures are ignored and detection keeps
            // running until one lands on such a count.
            if (statusCode.equals("5")) {
                if (messageCount % 10 == 0) {
                    // Detection stops before the dialog opens, so later frames do not replace
                    // faceBitmap while the user decides; the cancel button turns it back on.
                    canDetect = false;
                    showFaceDialog(FdActivity.this);
                }
            } else {
                // Guidance toasts are limited to one per 20 messages, because a status is posted
                // for every frame that is checked.
                if (messageCount % 20 == 0) {
                    if (statusCode.equals("0")) {
                        Toast.makeText(FdActivity.this, "人数过多,请只对准申请人.", Toast.LENGTH_SHORT).show();
                    } else if (statusCode.equals("2")) {
                        Toast.makeText(FdActivity.this, "请对准申请人或请申请人在靠近设备一些.", Toast.LENGTH_SHORT).show();
                    } else if (statusCode.equals("3")) {
                        Toast.makeText(FdActivity.this, "申请人和设备距离不要过远.", Toast.LENGTH_SHORT).show();
                    } else if (statusCode.equals("4")) {
                        Toast.makeText(FdActivity.this, "请申请人摆正姿势.", Toast.LENGTH_SHORT).show();
                    } else if (statusCode.equals("6")) {
                        Toast.makeText(FdActivity.this, "请申请人在靠近设备一些.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            // Every message of any code is counted, so both throttles share this one counter.
            messageCount++;
        }
    };

    int messageCount = 0;
    /**
     * opencv类库的加载
     */
    private BaseLoaderCallback openCVLoaderCallback = new BaseLoaderCallback(this) {

        @Override
        public void onManagerConnected(int status) {
            switch (status) {
                case LoaderCallbackInterface.SUCCESS: {
                    Log.i("OCVSample::Activity", "OpenCV loaded successfully");

                    // The native library behind DetectionBasedTracker has to be loaded before the
                    // tracker is constructed below.
                    System.loadLibrary("detection_based_tracker");

                    // The cascade is copied and the detectors built only while tracker is null, so
                    // later onResume calls skip this block; each resume still enables the camera.
                    if (tracker == null) try {
                        InputStream is = getResources().openRawResource(R.raw.haarcascade_frontalface_alt);
                        File cascadeDir = getDir("haarcascade_frontalface_alt", Context.MODE_PRIVATE);
                        // CascadeClassifier and the native constructor both take a file path, so
                        // the raw resource is first copied into an app-private directory.
                        cascadeFile = new File(cascadeDir, "haarcascade_frontalface_alt.xml");
                        try {
                            FileOutputStream os = new FileOutputStream(cascadeFile);
                            try {
                                byte[] buffer = new byte[4096];
                                int bytesRead;
                                // Copies in 4096-byte chunks until read returns -1 at the end of
                                // the stream.
                                while ((bytesRead = is.read(buffer)) != -1) {
                                    os.write(buffer, 0, bytesRead);
                                }
                            } finally {
                                os.close();
                            }
                        } finally {
                            is.close();
                        }

                        cascadeClassifier = new CascadeClassifier(cascadeFile.getAbsolutePath());
                        // An empty classifier means the file could not be loaded. It is set to
                        // null so onCameraFrame skips the Java path, while the tracker below is
                        // still created.
                        if (cascadeClassifier.empty()) {
                            Log.e("OCVSample::Activity", "Failed to load cascade classifier");
                            cascadeClassifier = null;
                        } else
                            Log.i("OCVSample::Activity", "Loaded cascade classifier from " + cascadeFile.getAbsolutePath());

                        tracker = new DetectionBasedTracker(cascadeFile.getAbsolutePath(), 0);

                        cascadeDir.delete();

                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.e("OCVSample::Activity", "Failed to load cascade. Exception thrown: " + e);
                    }

                    // Runs whether or not the cascade loaded, so the preview appears even when
                    // detection is unavailable.
                    cameraView.enableView();
                }
                break;
                default: {
                    // Any other status is left to the base callback's default handling.
                    super.onManagerConnected(status);
                }
                break;
            }
        }
    };

    /**
     * Field initializers, including detectionMethodNames declared at the end of the class, run
     * before this body, so the array already exists here.
     */
    public FdActivity() {
        detectionMethodNames[0] = "Java";
        detectionMethodNames[1] = "Native (tracking)";

        Log.i("OCVSample::Activity", "Instantiated new " + this.getClass());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        Log.i("OCVSample::Activity", "called onCreate");
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.face_detect_surface_view);

        cameraView = findViewById(R.id.fd_activity_surface_view);
        previewView = findViewById(R.id.iv_pic);

        // Any value other than 98 falls back to 99.
        cameraIndex = getIntent().getIntExtra("FDCameraIndex", 99);
        if (cameraIndex == 98)
            cameraView.setCameraIndex(98);
        else
            cameraView.setCameraIndex(99);
        cameraView.setCvCameraViewListener(this);
        canDetect = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null)
            cameraView.disableView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the loader's success path synchronously, which also enables the camera view again
        // after onPause disabled it.
        openCVLoaderCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cameraView.disableView();
    }

    public void onCameraViewStarted(int width, int height) {
        grayFrame = new Mat();
        rgbaFrame = new Mat();
    }

    public void onCameraViewStopped() {
        grayFrame.release();
        rgbaFrame.release();
    }

    /**
     * Called for each camera frame; the Mat returned is what the view displays, so for the front
     * camera the mirrored image is shown.
     */
    public Mat onCameraFrame(CvCameraViewFrame inputFrame) {
        rgbaFrame = inputFrame.rgba();
        grayFrame = inputFrame.gray();

        if (cameraIndex == 98)
            Core.flip(rgbaFrame, rgbaFrame, 1);
        if (canDetect) {
            // If height * 0.20 rounds to 0 (fewer than 3 rows), minFaceSize stays 0 and the
            // calculation repeats on the next frame.
            if (minFaceSize == 0) {
                int height = grayFrame.rows();
                if (Math.round(height * minFaceSizeRatio) > 0) {
                    minFaceSize = Math.round(height * minFaceSizeRatio);
                }
                // The tracker gets the same minimum size that the Java path uses.
                if (tracker != null)
                    tracker.setFaceSize(minFaceSize);
            }

            MatOfRect faces = new MatOfRect();
            if (detectionMethod == 0) {
                // Uses a scale step of 1.1 and 3 minimum neighbours; the minimum size is a
                // minFaceSize square, and the empty maximum Size leaves the upper bound open.
                if (cascadeClassifier != null)
                    cascadeClassifier.detectMultiScale(grayFrame, faces, 1.1, 3, 2, new Size(minFaceSize, minFaceSize), new Size());
            } else if (detectionMethod == 1) {
                if (tracker != null)
                    tracker.detect(grayFrame, faces);
            } else {
                Log.e("OCVSample::Activity", "Detection method is not selected!");
            }

            Rect[] facesArray = faces.toArray();
            // 计算人脸个数
            int faceCount = facesArray.length;
            frameWidth = rgbaFrame.cols();
            frameHeight = rgbaFrame.rows();

            // Exactly one face has to be found: more than one gives code 0 and none gives code 2.
            if (faceCount > 1)
                sendStatus("0");
            else if (faceCount < 1) {
                sendStatus("2");
            } else {
                int left = (int) facesArray[0].tl().x;
                int top = (int) facesArray[0].tl().y;
                int right = (int) facesArray[0].br().x;
                int bottom = (int) facesArray[0].br().y;

                // Bounds of the accepted region, with casts truncating. For a 640x480 frame, l =
                // 160, r = 640 / 1.48 = 432, t = 480 / 4.6 = 104 and b = 480 / 1.2 = 400.
                int l = (int) (Double.valueOf(frameWidth) / 4.0);
                //这个数是为了控制脸部不要超出边界
                int r = (int) (Double.valueOf(frameWidth) / 1.48);
                int t = (int) (Double.valueOf(frameHeight) / 4.6);
                int b = (int) (Double.valueOf(frameHeight) / 1.2);

                Double widthCompare = Double.valueOf(frameWidth);
                // A face shorter than 31% of the frame height is treated like no face (code 2); at
                // 480 rows that is anything under 148.8 pixels.
                if (bottom - top < Double.valueOf(frameHeight) * 0.31)
                    sendStatus("2");
                else if (left > l && right < r) {
                    // The horizontal bounds have already passed here; missing the vertical band
                    // t..b gives code 3, while a horizontal miss gives code 4 below.
                    if (top > t
                            && bottom < b) {
                        Bitmap capturedBitmap = null;
                        for (Rect mFaceRect : facesArray) {
                            capturedBitmap = Bitmap.createBitmap(rgbaFrame.width(), rgbaFrame.height(), Bitmap.Config.RGB_565);
                        }
                        // The whole colour frame, mirrored for the front camera, is converted into
                        // an RGB_565 bitmap and cropped before faceBitmap is set.
                        Utils.matToBitmap(rgbaFrame, capturedBitmap);
                        faceBitmap = cropBitmap(capturedBitmap);
                        // Code 5 is posted only after faceBitmap is set, so the dialog the handler
                        // opens can read it.
                        sendStatus("5");
                    } else {
                        sendStatus("3");
                    }
                } else {
                    sendStatus("4");
                }
            }
        }
        return rgbaFrame;
    }

    /**
     * Each status travels as a Handler message, so all UI work happens on the main thread and not
     * in the frame callback.
     */
    private void sendStatus(String status) {
        Message message = Message.obtain();
        message.obj = status;
        message.what = 1;
        messageHandler.sendMessage(message);
    }

    /**
     * Removes the left fifth of the frame and keeps the full height; a 640-wide frame gives a
     * result that starts at x = 128 and is 512 pixels wide. frameWidth matches the bitmap width
     * here because the bitmap is built from the same rgbaFrame.
     */
    private Bitmap cropBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth(); // 得到图片的宽，高
        int h = bitmap.getHeight();
        // cut off a fifth of the frame width on the left side
        return Bitmap.createBitmap(bitmap, frameWidth / 5, 0, w - frameWidth / 5, h, null, false);
    }

    /**
     * Writes the bitmap as a quality-100 JPEG named capture_face.jpg in the external cache
     * directory, replacing any earlier capture. It returns the absolute path, or null if writing
     * fails.
     */
    public static String saveFaceBitmap(Context context, Bitmap mBitmap) {
        File file;
        String cachePath = context.getExternalCacheDir().getPath();
        try {
            file = new File(cachePath, "capture_face.jpg");
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(file);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    public Dialog createDialog(Context context, int theme) {
        return new Dialog(context, theme);
    }

    /**
     * A new dialog is built for each capture; back and outside touches cannot dismiss it, so the
     * user has to press one of its two buttons.
     */
    public void showFaceDialog(Context context) {
        popupDialog = createDialog(context, R.style.Dialog_popwin_question);
        View view = View.inflate(popupDialog.getContext(), R.layout.pop_imagview, null);
        popupDialog.setContentView(view);
        popupDialog.setCanceledOnTouchOutside(false);

        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = popupDialog.getWindow().getAttributes();
        popupDialog.getWindow().setAttributes(lp);
        Window window = popupDialog.getWindow();
        window.setWindowAnimations(android.R.style.Animation_InputMethod);
        popupDialog.setCancelable(false);

        setupDialogButtons(context, popupDialog, view);
        popupDialog.show();
    }

    private void setupDialogButtons(final Context context, final Dialog dialog, View view) {
        ImageView imageView = view.findViewById(R.id.iv_pic);
        TextView confirmButton = view.findViewById(R.id.tv_confirm);
        TextView cancelButton = view.findViewById(R.id.tv_cancel);
        // faceBitmap is held in a final local, so the preview and the saved file both use the
        // capture that opened this dialog.
        final Bitmap shownBitmap = faceBitmap;
        imageView.setImageBitmap(shownBitmap);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The saved path, which may be null, goes back under the facepath key with result
                // code 157.
                bundle.putString("facepath", saveFaceBitmap(FdActivity.this, shownBitmap));
                intent.putExtras(bundle);
                FdActivity.this.setResult(157, intent);
                FdActivity.this.finish();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning detection back on lets onCameraFrame produce the next capture.
                FdActivity.this.canDetect = true;
                dialog.dismiss();
            }
        });
    }

    /**
     * Set from rgbaFrame in onCameraFrame and read later by cropBitmap.
     */
    private int frameWidth;
    /**
     * Written by onCameraFrame and read by the dialog setup on the main thread, hence volatile.
     */
    private volatile Bitmap faceBitmap;

    private String[] detectionMethodNames = new String[2];
    private int frameHeight;
}
