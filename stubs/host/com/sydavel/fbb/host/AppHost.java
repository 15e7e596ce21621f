/*
 * Part of the host: the README's start command. Starts the backend replacement and the app in
 * Robolectric (the phone), prints the launcher screen, then runs the touch script given in the
 * system property "script" (a file, or the touches themselves separated by ';'), printing what
 * each touch brings. Run: mvn -q test -Dtest=AppHost -Dscript=...
 */
package com.sydavel.fbb.host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppHost {
    private Device device;

    @Test
    public void run() throws Exception {
        System.out.println("backend replacement: " + HostApplication.server.url());
        device = Device.launch();
        System.out.print(device.events());
        System.out.print(device.screen());
        String script = System.getProperty("script", "");
        Path file = Paths.get(script);
        List<String> touches = !script.isEmpty() && Files.isRegularFile(file)
                ? Files.readAllLines(file, StandardCharsets.UTF_8) : Arrays.asList(script.split(";"));
        for (String touch : touches) {
            if (touch.trim().isEmpty() || touch.trim().startsWith("#")) {
                continue;
            }
            System.out.println("> " + touch.trim());
            String screen = device.run(touch);
            System.out.print(device.events());
            System.out.print(screen != null ? screen : device.screen());
        }
    }

    @After
    public void close() {
        if (device != null) {
            device.close();
        }
    }
}
