/*
 * Part of the host (Robolectric stands in for the phone): the phone's gallery. It answers the app's
 * request to pick a picture (ACTION_PICK or ACTION_GET_CONTENT of images): it lists the pictures on
 * the phone — the files in the app's external Pictures folder, newest first, where the Matisse
 * stand-in looks too and Device.photo saves what the camera takes — and a tap on one returns it as
 * a file uri. Back cancels.
 */
package com.sydavel.fbb.host;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;

public class GalleryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        File[] files = getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles(File::isFile);
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            TextView row = new TextView(this);
            row.setText(file.getName());
            row.setPadding(32, 32, 32, 32);
            row.setOnClickListener(v -> {
                setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
                finish();
            });
            list.addView(row);
        }
        setContentView(list);
    }
}
