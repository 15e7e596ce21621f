package com.sydavel.fbb;

import com.sydavel.fbb.host.Device;

/** Logs a seeded user in through the login screen, as a person would. */
public final class Sessions {
    public static final String MANAGER = "13800000000";

    private Sessions() {
    }

    public static Device loggedIn(String phone) {
        Device device = Device.launch();
        device.type("et_login_phone", phone).tap("btn_verification_code");
        device.run("sms et_login_code " + phone);
        return device.tap("btn_login");
    }
}
