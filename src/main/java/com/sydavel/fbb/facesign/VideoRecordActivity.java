/*
 * Records a video with the device camera and uploads it to finish a face-sign application.
 * initView reads the applicant extras and binds the views. Creating the preview surface opens the
 * camera and starts the preview. The first click on the record button hands the camera to a
 * MediaRecorder that writes to a file named from idNum and applyNum. The next click stops
 * recording, releases the camera and asks the user to confirm the upload, with an extra warning
 * when not on Wi-Fi. The presenter then uploads the file and reports back through
 * showUploadResult, which asks it to save the face-sign record. showSaveSuccess closes this screen
 * and FaceSignActivity.
 */
package com.sydavel.fbb.facesign;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvinia.common_lib.util.ActivityUtils;
import com.zalvinia.common_lib.util.NetworkUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.zalvinia.common_lib.view.dialog.SCDialog;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.UrlVideoBean;
import com.sydavel.fbb.facesign.contract.VideoRecordContract;
import com.sydavel.fbb.facesign.presenter.VideoRecordPresenter;
import com.sydavel.fbb.global.Constants;

import java.io.File;
import java.io.IOException;

public class VideoRecordActivity extends BaseActivity implements View.OnClickListener, VideoRecordContract.View {

    /**
     * 0 means recording has not started, and onClick sets 3 once it starts; no shown code assigns
     * any other value.
     */
    private int recordState = 0;
    private Camera camera;
    private MediaRecorder mediaRecorder;
    private SurfaceView previewSurfaceView;
    private SurfaceHolder previewHolder;
    /**
     * This fixed output size is handed to setVideoSize in prepareRecorder.
     */
    private int videoWidth = 1280;
    private int videoHeight = 720;
    private String videoFilePath;
    private int screenWidth;
    private Button recordButton;
    private Chronometer recordTimer;
    /**
     * Filled by readIntentExtras; together they name the output file and go into the save request.
     */
    private String idNum = "", applyNum = "";
    private TextView hintText;
    private ImageView stopImage;
    private ProgressBar progressBar;

    /**
     * Exceptions from reset are printed and swallowed, so the recorder error callback never
     * throws.
     */
    private static void resetRecorder(MediaRecorder mr, int what, int extra) {
        try {
            if (mr != null) mr.reset();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Installed in prepareRecorder and removed in stopRecording before stop is called.
     */
    private MediaRecorder.OnErrorListener errorListener = (mr, what, extra) -> resetRecorder(mr, what, extra);
    private int recordFlag = 0;

    protected VideoRecordContract.Presenter buildPresenter() {
        return new VideoRecordPresenter();
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("视频录制");
        readIntentExtras();
        bindViews();
    }

    /**
     * getStringExtra returns null for a missing key, so these fields keep no default once this
     * runs.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        idNum = intent.getStringExtra("id_num");
        applyNum = intent.getStringExtra("apply_num");
        userName3 = intent.getStringExtra("name");
        frontUrl = intent.getStringExtra("front_url");
        backUrl = intent.getStringExtra("back_url");
    }

    private void bindViews() {
        previewSurfaceView = (SurfaceView) findViewById(R.id.surface_view);
        recordButton = (Button) findViewById(R.id.btn_record);
        recordTimer = (Chronometer) findViewById(R.id.record_timer);
        recordButton.setOnClickListener(this);
        hintText = (TextView) findViewById(R.id.video_hint);
        stopImage = (ImageView) findViewById(R.id.iv_stop);
        stopImage.setOnClickListener(this);
        stopImage.setEnabled(false);
        progressBar = (ProgressBar) findViewById(R.id.pb_uploading);
        previewHolder = previewSurfaceView.getHolder();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Width in pixels; configureCamera uses it to pick the preview size.
        screenWidth = windowManager.getDefaultDisplay().getWidth();
        previewHolder.setKeepScreenOn(true);
        // The camera is opened from this callback, only after the surface exists to draw the
        // preview on.
        previewHolder.addCallback(surfaceCallback);
    }

    private SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            openCamera();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if (previewHolder.getSurface() == null) {
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            releaseCamera();
        }
    };

    private void openCamera() {
        // A camera already held is released first, so the calls from surfaceCreated and
        // startRecording never leave two instances open.
        if (camera != null) {
            releaseCamera();
        }
        // Camera.open() returns null when the device has no back-facing camera.
        camera = Camera.open();
        if (camera == null) {
            Toast.makeText(this, "未能获取到相机！", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            camera.setPreviewDisplay(previewHolder);
            configureCamera();
            camera.startPreview();
        } catch (IOException e) {
            Log.d("VideoRecordActivity", "Error starting camera preview: " + e.getMessage());
        }
    }

    private void configureCamera() {
        Camera.Parameters parameters = camera.getParameters();
        // In portrait the preview is rotated 90 degrees so that it appears upright.
        if (this.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            parameters.set("orientation", "portrait");
            camera.setDisplayOrientation(90);
        } else {
            parameters.set("orientation", "landscape");
            camera.setDisplayOrientation(0);
        }
        // The target is a 4:3 portrait frame, for example screenWidth 1080 gives 1080 / 0.75 =
        // 1440, a ratio of 1.333.
        final double heightRatio = 0.75;
        Camera.Size previewSize = choosePreviewSize(screenWidth, (int) (screenWidth / heightRatio));
        parameters.setPreviewSize(previewSize.width, previewSize.height);
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        parameters.setRecordingHint(true);
        if (parameters.isVideoStabilizationSupported()) {
            parameters.setVideoStabilization(true);
        }
        camera.setParameters(parameters);
    }

    /**
     * Returns the supported preview size whose long-to-short side ratio is closest to that of
     * width by height. Using max over min makes the match ignore orientation. The difference of -1
     * marks that nothing has been chosen yet, and a tie keeps the earlier size. Example with a
     * target of 1.333: 1920x1080 differs by 0.444 and 1440x1080 by 0, so 1440x1080 is returned.
     */
    private Camera.Size choosePreviewSize(int width, int height) {
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size result = null;
        final double screenRatio = ((float) Math.max(width, height)) / Math.min(width, height);
        float difference = -1;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            float ratio = Math.abs((float) Math.max(size.width, size.height) / Math.min(size.width, size.height) - (float) screenRatio);
            if (difference < 0) {
                result = size;
                difference = ratio;
            } else {
                if (ratio < difference) {
                    result = size;
                    difference = ratio;
                }
            }
        }
        return result;
    }

    private void releaseCamera() {
        if (camera != null) {
            // Takes the camera back from MediaRecorder, which got it through unlock in
            // startRecording, before stopping and releasing it.
            camera.lock();
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public boolean startRecording() {
        // Reopens the camera so that recording starts on a fresh instance; without a camera it
        // reports failure.
        openCamera();
        if (camera == null) {
            return false;
        }
        // Unlocking lets MediaRecorder take the camera, so it must happen before setCamera in
        // prepareRecorder.
        camera.unlock();
        prepareRecorder();
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException e) {
            // On a prepare failure the recorder is freed and the camera is released. onClick then
            // returns without changing recordState or the timer.
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
            releaseCamera();
            return false;
        }
        return true;
    }

    public void stopRecording() {
        if (mediaRecorder == null) {
            return;
        }
        // The listener and preview are detached first, so no error callback resets the recorder
        // during teardown.
        mediaRecorder.setOnErrorListener(null);
        mediaRecorder.setPreviewDisplay(null);
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid data was recorded, for
            // example when stop comes right after start. The exception is caught, and the file may
            // then be unusable.
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        mediaRecorder.reset();
        mediaRecorder.release();
        // Clearing the field makes later calls, such as the one in onDestroy, return at once.
        mediaRecorder = null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_record) {
            if (recordState == 0) {
                // Null means external storage is not mounted, and getSaveDirectory has already
                // shown a toast.
                if (getSaveDirectory() == null)
                    return;
                // The file name is appended straight onto the directory constant, for example
                // idNum "A1" and applyNum "B2" give FILE_SAVE_PATH + "A1_B2.mp4".
                videoFilePath = getSaveDirectory() + buildFileName();
                if (!startRecording()) {
                    return;
                }
                // Setting the base to now makes the chronometer count from zero.
                recordTimer.setBase(SystemClock.elapsedRealtime());
                recordTimer.start();
                recordButton.setText("完成录制");
                recordState = 3;

            } else if (recordState != 1 && recordState == 3) {
                // Stops the recording, returns the camera, freezes the timer and then asks whether
                // to upload.
                stopRecording();
                releaseCamera();
                recordTimer.stop();
                showUploadConfirm();
            }
        }
    }

    private void showUploadConfirm() {
        SCDialog dialog = new SCDialog(context);
        dialog.showConfirm("确定上传视频吗?", (dialog1, which) -> onUploadConfirmed(dialog1, which));
    }

    private void onUploadConfirmed(DialogInterface dialog, int which) {
        uploadVideo();
    }

    private void uploadVideo() {
        // Any network type other than Wi-Fi, including no network, shows the mobile-data warning,
        // and the upload goes ahead only on "继续上传".
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        if (networkType != NetworkUtils.NetworkType.NETWORK_WIFI) {
            SCDialog dialog = new SCDialog(context);
            dialog.showConfirm(null, "您当前处于非wifi网络状态下，上传将会消耗大量流量", "继续上传", (dialog1, which) -> onMobileUploadConfirmed(dialog1, which));
        } else {
            // The loading indicator stays up until showUploadFailure, showError or showSaveSuccess
            // hides it.
            showLoading();
            ((VideoRecordContract.Presenter) presenter).uploadVideoFile(new File(videoFilePath));
        }
    }

    private void onMobileUploadConfirmed(DialogInterface dialog, int which) {
        showLoading();
        ((VideoRecordContract.Presenter) presenter).uploadVideoFile(new File(videoFilePath));
    }

    /**
     * 准备装置
     */
    private void prepareRecorder() {
        // The order of the setters follows MediaRecorder's state machine. The sources come before
        // the output format, the encoders and encoding settings come after it, and setOutputFile
        // comes before prepare, which startRecording calls.
        mediaRecorder = new MediaRecorder();
        mediaRecorder.reset();
        mediaRecorder.setCamera(camera);
        mediaRecorder.setOnErrorListener(errorListener);
        mediaRecorder.setPreviewDisplay(previewHolder.getSurface());
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mediaRecorder.setAudioChannels(2);
        // The 720P profile supplies only the frame rate and a bit-rate threshold. A profile above
        // 2,097,152 bps is capped to that value, and any other profile gets 1,048,576. For example
        // 12,000,000 becomes 2,097,152, and 1,500,000 becomes 1,048,576.
        CamcorderProfile mProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_720P);
        mediaRecorder.setAudioEncodingBitRate(44100);
        if (mProfile.videoBitRate > 2 * 1024 * 1024) {
            mediaRecorder.setVideoEncodingBitRate(2 * 1024 * 1024);
        } else {
            mediaRecorder.setVideoEncodingBitRate(1024 * 1024);
        }
        mediaRecorder.setVideoFrameRate(mProfile.videoFrameRate);
        // Tags the file with a 90-degree rotation to match the portrait preview.
        mediaRecorder.setOrientationHint(90);
        mediaRecorder.setVideoSize(videoWidth, videoHeight);
        // onClick has already set videoFilePath before it calls startRecording.
        mediaRecorder.setOutputFile(videoFilePath);
    }

    /**
     * Returns the directory after creating it if needed, or null with a toast when no external
     * storage is mounted.
     */
    public static String getSaveDirectory() {
        String state = Environment.getExternalStorageState();
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            ToastUtils.show("请查看您的SD卡是否存在！");
            return null;
        }
        new File(Constants.FILE_SAVE_PATH).mkdirs();
        return Constants.FILE_SAVE_PATH;
    }

    private String buildFileName() {
        return idNum + "_" + applyNum + ".mp4";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the recorder if the screen is closed during a recording; otherwise this does
        // nothing.
        stopRecording();
    }

    /**
     * Read from the intent and passed unchanged into the save request in showUploadResult.
     */
    private String userName3;
    private String frontUrl;
    private String backUrl;

    @Override
    public void showUploadFailure() {
        hideLoading();
        ToastUtils.show("视频上传失败");
    }

    /**
     * Called on the uploading thread; the progress bar posts the change to the main thread.
     */
    @Override
    public void showUploadProgress(long total, long progress) {
        progressBar.setMax(100);
        // The percentage is computed in long arithmetic, and max(total, 1) guards against dividing
        // by zero; for example 512 of 2048 gives 25.
        progressBar.setProgress((int) (progress * 100 / Math.max(total, 1)));
    }

    /**
     * A successful upload leads straight to saving the record with the returned URL, and loading
     * stays visible until the save reports back.
     */
    @Override
    public void showUploadResult(File videoFile, UrlVideoBean urlVideoBean) {
        ((VideoRecordContract.Presenter) presenter).saveVideoFile(userName3, idNum, applyNum, urlVideoBean.getUrl(), frontUrl, backUrl);
    }

    @Override
    public void showError(int errCode, String msg) {
        hideLoading();
        ToastUtils.show("资料保存失败");
    }

    @Override
    public void showSaveSuccess() {
        hideLoading();
        ToastUtils.show("面签资料保存成功");
        // Also closes the face-sign screen, so the user leaves the whole flow.
        ActivityUtils.finishActivity(FaceSignActivity.class);
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_record;
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }
}
