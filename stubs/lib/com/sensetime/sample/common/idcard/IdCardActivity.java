/* Stand-in for the SenseTime card OCR sample module (com.sensetime.sample.common), which Maven Central does not serve: only the members this app calls. */
package com.sensetime.sample.common.idcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * ID card scanner. Scanning needs a camera and the OCR engine, which this build does not have, so
 * the screen returns at once: RESULT_OK with the result extras (extra_name, extra_number,
 * extra_address, extra_front_result_image, extra_back_result_image) copied from its starting
 * intent when a host supplied both image paths there, else RESULT_CANCELED.
 */
public class IdCardActivity extends Activity {
    private static final String[] RESULT_EXTRAS = {"extra_name", "extra_number", "extra_address",
            "extra_front_result_image", "extra_back_result_image"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        if (request.getStringExtra("extra_front_result_image") != null
                && request.getStringExtra("extra_back_result_image") != null) {
            Intent result = new Intent();
            for (String key : RESULT_EXTRAS) {
                result.putExtra(key, request.getStringExtra(key));
            }
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
