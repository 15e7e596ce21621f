/*
 * Exercises remote and local face-sign through Device, checking the screens reached, the toasts
 * shown and the records the host server's store keeps. record is the shared setup for local
 * signing: it scans an ID card, checks the application and records a video, leaving the upload
 * confirmation open. toast waits for a toast instead of expecting it at once, because replies can
 * arrive after the touch.
 */
package com.sydavel.fbb.facesign;

import android.content.Intent;

import android.widget.ProgressBar;

import com.ellezo.remotesign.sign.SignSuccessActivity;
import com.google.gson.JsonObject;
import com.sydavel.fbb.Sessions;
import com.sydavel.fbb.backend.Store;
import com.sydavel.fbb.host.Device;
import com.sydavel.fbb.host.HostApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Remote video face-sign, local face-sign with its video and records, through the screens. */
@RunWith(RobolectricTestRunner.class)
public class FaceSignTest {
    /**
     * APPLY is the seeded application, and ID_NO the ID number accepted for it; the refusal test
     * scans a different number.
     */
    private static final String APPLY = "SQ2019030001";
    private static final String ID_NO = "110101199001011234";
    private final Store store = HostApplication.server.store;
    private Device device;

    @After
    public void close() {
        device.close();
    }

    @Test
    public void remoteFaceSignEndsWithSavedRecord() {
        device = Sessions.loggedIn(Sessions.MANAGER).tapText("视频面签");
        device.type("et_apply_num", APPLY).tap("btn_new_face_sign");
        // The remote session finishes asynchronously, so the test waits up to 10000 ms, and the
        // event log must show that it passed through VideoSignActivity.
        device.waitFor(() -> device.top() instanceof SignSuccessActivity, 10000);
        assertTrue(device.events().contains("-> VideoSignActivity"));
        assertEquals("面签成功", device.text("tv_sign_success_status"));
        JsonObject sign = store.find("remoteSigns", "orderNo", APPLY);
        // The face-sign record is linked by faceId to the remote sign's signNo and credits the
        // logged-in phone as its creator.
        JsonObject record = store.find("faceSignRecords", "faceId", sign.get("signNo").getAsString());
        assertEquals(APPLY, record.get("applyNo").getAsString());
        assertEquals(Sessions.MANAGER, record.get("creater").getAsString());
        device.tap("btn_sign_success_done");
        assertTrue(device.top() instanceof NewFaceSignActivity);
        // the signing session's car lists, each asked for its parent's id
        device.walk("open com.ellezo.remotesign.sign.cars.SelectCarActivity", "item rv_selectcar_brands 0",
                "item rv_selectcar_series 0");
        // Only the first brand's series and the first series' models may appear; names from
        // another brand or series must be absent.
        assertTrue(device.texts(), device.texts().contains("帕萨特") && device.texts().contains("朗逸 2019款 1.5L 手动风尚版")
                && !device.texts().contains("卡罗拉") && !device.texts().contains("帕萨特 2019款"));
    }

    @Test
    public void remoteFaceSignRefusesBlankAndUnknownApply() {
        device = Sessions.loggedIn(Sessions.MANAGER).tapText("视频面签");
        device.tap("btn_new_face_sign");
        toast("请输入申请编号");
        device.type("et_apply_num", "SQ0000").tap("btn_new_face_sign");
        toast("申请编号不存在");
        assertTrue(device.top() instanceof NewFaceSignActivity);
        // Neither refusal may create a remote sign in the store.
        assertTrue(store.objects("remoteSigns").isEmpty());
    }

    @Test
    public void localFaceSignUploadsVideoAndShowsItInRecords() {
        record(ID_NO);
        device.tapText("继续上传");
        toast("面签资料保存成功");
        assertTrue(device.top() instanceof NewFaceSignActivity);
        List<JsonObject> videos = store.objects("faceSignVideos");
        assertEquals(1, videos.size());
        assertEquals("王小明", videos.get(0).get("relatePersonNm").getAsString());
        String url = videos.get(0).get("videoUrl").getAsString();
        // The store keys the file by the URL's last path segment. Bytes 4 to 7 of an MP4 file hold
        // the box type ftyp, so this checks that a real video was uploaded.
        byte[] video = store.file(url.substring(url.lastIndexOf('/') + 1));
        assertEquals("ftyp", new String(video, 4, 4));
        // The list screen shows the new record under APPLY, and its detail shows the scanned ID
        // number.
        device.startScreen(new Intent(device.top(), FaceSignListActivity.class));
        assertEquals(APPLY, device.text("tv_item_apply_num"));
        device.item("rv", 0);
        assertTrue(device.top() instanceof FaceSignDetailActivity);
        assertTrue(device.texts().contains(ID_NO));
    }

    @Test
    public void faceSignCheckRefusedByServer() {
        device = Sessions.loggedIn(Sessions.MANAGER).tapText("视频面签");
        device.startScreen(new Intent(device.top(), FaceSignActivity.class));
        // This ID number differs from ID_NO, so the server refuses the check and the app stays on
        // the scan screen.
        device.idCard("王小明", "110101199001019999").tap("iv_front");
        device.type("lrt_apply_num", APPLY).tap("btn_sure");
        toast("身份证号与申请人不符");
        assertTrue(device.top() instanceof FaceSignActivity);
    }

    /** The video's bytes all went out (the progress bar shows it) before the server refused the session. */
    @Test
    public void failedVideoUploadStaysOnRecording() {
        record(ID_NO);
        // Expiring the sessions between recording and upload makes the server refuse the finished
        // upload, so no video is stored and the app stays on the recording screen.
        store.expireSessions();
        device.tapText("继续上传");
        toast("视频上传失败");
        assertTrue(device.top() instanceof VideoRecordActivity);
        assertEquals(100, ((ProgressBar) device.view("pb_uploading")).getProgress());
        assertTrue(store.objects("faceSignVideos").isEmpty());
    }

    /** The last touch brought the toast, or brings it soon (the app's leak watcher may show its own toast after it). */
    private void toast(String text) {
        // Polls for up to 5000 ms; if the text never came, the assertion lists every toast that
        // was seen.
        device.waitFor(() -> device.toasts().contains(text), 5000);
        assertTrue(text + " in " + device.toasts(), device.toasts().contains(text));
    }

    /** Scans the ID card, checks the application and records a video up to the upload's confirmations. */
    private void record(String idNo) {
        device = Sessions.loggedIn(Sessions.MANAGER).tapText("视频面签");
        device.startScreen(new Intent(device.top(), FaceSignActivity.class));
        device.idCard("王小明", idNo).tap("iv_front");
        device.type("lrt_apply_num", APPLY).tap("btn_sure");
        assertTrue(device.top() instanceof VideoRecordActivity);
        // Two taps on btn_record 300 ms apart make a short recording. OK then leaves the screen
        // where callers tap 继续上传.
        device.tap("btn_record").waitMillis(300).tap("btn_record").tapText("OK");
    }
}
