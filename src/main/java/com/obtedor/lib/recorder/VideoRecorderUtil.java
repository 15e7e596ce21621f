/*
 * Runs a timed recording session through a Handler: message 103 arms a timer that posts 102 after
 * durationSeconds, 102 calls stopRecording, and 101 resets the elapsed count and marks recording.
 * stopRecording acts at most once per instance, and only when an encoder is set.
 */
package com.obtedor.lib.recorder;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import java.io.File;

public class VideoRecorderUtil {
	private BaseVideoEncoder encoder;
	private int durationSeconds;
	private int elapsedSeconds;
	private boolean recording;
	private boolean timerStarted;
	private boolean stopped;
	private String outputDir;
	/**
	 * A Handler built without a Looper binds to the constructing thread's Looper, so build this
	 * object on a thread that has one.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 101: // start recording
				elapsedSeconds = 0;
				recording = true;
				break;
			case 102: //stop recording
				stopRecording();
				break;
			case 103: //start timer
			{
				timerStarted = true;
				// Converts seconds to milliseconds, e.g. 10 s becomes a 10000 ms delay before
				// message 102.
				int duration = durationSeconds * 1000;
				handler.sendEmptyMessageDelayed(102, duration);
			}
				break;
			}
		}
	};
	private static String defaultDir = Environment
			.getExternalStorageDirectory().getAbsolutePath() + File.separator;

	/**
	 * 构建视频录制实例
	 */
	public VideoRecorderUtil() {
		// Defaults are 0 elapsed seconds, a 10-second duration and the external storage root.
		this(0, 10, defaultDir);
	}

	/**
	 * 构建视频录制实例
	 * 
	 * @param durationSeconds
	 *            每个视频录制的时长，以秒为单位
	 */
	public VideoRecorderUtil(int elapsedSeconds, int durationSeconds, String outputDir) {
		// Rejecting zero or negative values keeps the timer delay positive.
		if (durationSeconds <= 0) {
			throw new IllegalArgumentException(
					"Parameter duration must be greater than 0");
		}
		this.elapsedSeconds = elapsedSeconds;
		this.durationSeconds = durationSeconds;
		this.outputDir = outputDir;
	}

	/**
	 * 结束录制
	 */
	public void stopRecording() {
		BaseVideoEncoder encoder = this.encoder;
		if (encoder != null) {
			// stopped is never cleared here, so later calls do nothing.
			if (!stopped) {
				stopped = true;
				recording = false;
				timerStarted = false;
				encoder.stop();
				// 停止时间跟踪
				handler.removeMessages(102);
				handler.removeMessages(101);
			}
		}
	}

}
