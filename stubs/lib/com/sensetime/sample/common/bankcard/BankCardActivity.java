/* Stand-in for the SenseTime card OCR sample module (com.sensetime.sample.common), which Maven Central does not serve: only the members this app calls. */
package com.sensetime.sample.common.bankcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Bank card scanner. Scanning needs a camera and the OCR engine, which this build does not have,
 * so the screen returns at once: RESULT_OK with the result extras (extra_bank_id,
 * extra_bank_name, extra_card_number, extra_card_result_image) copied from its starting intent
 * when a host supplied the image path there, else RESULT_CANCELED.
 */
public class BankCardActivity extends Activity {
    private static final String[] RESULT_EXTRAS = {"extra_bank_id", "extra_bank_name",
            "extra_card_number", "extra_card_result_image"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        if (request.getStringExtra("extra_card_result_image") != null) {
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
