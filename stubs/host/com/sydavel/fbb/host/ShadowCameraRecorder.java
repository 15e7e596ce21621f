/*
 * Part of the host: the phone's camera. It has one back camera that records 720p, and its recorder
 * (MediaRecorder, Robolectric's shadow) writes what it recorded to the output file when stopped: a
 * small MP4 whose header gives the recording's length. The stand-in camera has no sensor, so the
 * file holds no pictures.
 */
package com.sydavel.fbb.host;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaRecorder;

@Implements(MediaRecorder.class)
public class ShadowCameraRecorder extends ShadowMediaRecorder {
    private long started;

    /** Fits the phone with its back camera and the camera's 720p recording profile. */
    static void install() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_720P, ShadowCamcorderProfile.createProfile(
                30, CamcorderProfile.QUALITY_720P, MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264,
                3000000, 30, 1280, 720, MediaRecorder.AudioEncoder.AAC, 128000, 44100, 2));
    }

    @Override
    @Implementation
    protected void start() {
        super.start();
        started = SystemClock.uptimeMillis();
    }

    @Override
    @Implementation
    protected void stop() {
        super.stop();
        try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
            out.write(mp4(SystemClock.uptimeMillis() - started));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** ftyp, a movie header (mvhd) with the length in milliseconds, and an empty mdat. */
    private static byte[] mp4(long millis) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(bytes);
        d.writeInt(20);
        d.writeBytes("ftypisom");
        d.writeInt(0x200);
        d.writeBytes("isom");
        d.writeInt(116);
        d.writeBytes("moov");
        d.writeInt(108);
        d.writeBytes("mvhd");
        d.write(new byte[12]);
        d.writeInt(1000);
        d.writeInt((int) millis);
        d.writeInt(0x00010000);
        d.writeShort(0x0100);
        d.write(new byte[10]);
        for (int value : new int[]{0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000}) {
            d.writeInt(value);
        }
        d.write(new byte[24]);
        d.writeInt(1);
        d.writeInt(8);
        d.writeBytes("mdat");
        return bytes.toByteArray();
    }
}
