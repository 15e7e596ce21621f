/*
 * Sends two requests through ApiManager to the in-process server and records how CommonObserver
 * delivers each result. The first needs a session, so one is opened in the store for user "1" and
 * set through UserUtils. The second is refused by the server. results collects one string per
 * callback, in arrival order.
 */
package com.sydavel.fbb.net;

import com.sydavel.fbb.bean.profile.UserBean;
import com.sydavel.fbb.host.Device;
import com.sydavel.fbb.host.HostApplication;
import com.sydavel.fbb.net.api.CommonApi;
import com.sydavel.fbb.net.api.ProfileApi;
import com.sydavel.fbb.utils.UserUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Requests go out through ApiManager's interceptors; answers come back through CommonObserver. */
@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {
    private final List<String> results = new ArrayList<>();
    private Device device;

    @After
    public void close() {
        device.close();
    }

    /**
     * Each callback appends one line. On success it is "ok " plus the payload, unwrapped when it
     * is a BaseBean; on failure it is the error code and message.
     */
    private <T> CommonObserver<T> observer() {
        return new CommonObserver<T>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(T t) {
                results.add("ok " + (t instanceof BaseBean ? ((BaseBean) t).getData() : t));
            }

            @Override
            public void onError(int code, String msg) {
                results.add(code + " " + msg);
            }
        };
    }

    @Test
    public void signedSessionRequestIsAnsweredAndRefusalsCarryCodeAndMessage() {
        device = Device.launch();
        // the server checks the fbsign CommonInterceptor adds and reads the session_id it appends
        UserUtils.setSessionId(HostApplication.server.store.openSession("1"));
        ApiManager.getInstance().getApi(ProfileApi.class).userInfo()
                .map(BaseBean::getData).map(UserBean::getUser_name)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer());
        // settle runs after each subscription so the first answer is recorded before the second
        // request goes out, which fixes the order that results is indexed in.
        device.settle();
        ApiManager.getInstance().getApi(CommonApi.class).getValidCode("123", 1)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer());
        device.settle();
        assertEquals("ok 张经理", results.get(0));
        // "123" is rejected as a phone number and arrives in onError with code 1.
        assertEquals("1 手机号格式不正确", results.get(1));
    }
}
