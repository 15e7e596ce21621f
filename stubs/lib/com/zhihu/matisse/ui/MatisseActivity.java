/* Stand-in for Matisse 0.5.x (com.zhihu.matisse), which Maven Central does not serve: only the members this app calls. */
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The picker screen: lists the image files in the app's external Pictures folder
 * (getExternalFilesDir(DIRECTORY_PICTURES)) that match the chosen MIME types, newest first. A
 * tap toggles a file, up to the maximum count and only when every filter accepts it; the button
 * returns RESULT_OK with the selected uris and paths in selection order. Back cancels.
 */
public class MatisseActivity extends Activity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private final List<File> mFiles = new ArrayList<>();
    private final List<Integer> mSelected = new ArrayList<>();
    private SelectionSpec mSpec;
    private ListView mListView;
    private Button mApplyButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSpec = SelectionSpec.getInstance();
        if (mSpec.orientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            setRequestedOrientation(mSpec.orientation);
        }
        loadFiles();

        List<String> names = new ArrayList<>();
        for (File file : mFiles) {
            names.add(file.getName());
        }
        mListView = new ListView(this);
        mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        mListView.setOnItemClickListener((parent, view, position, id) -> onFileClicked(position));

        mApplyButton = new Button(this);
        mApplyButton.setOnClickListener(v -> applySelection());
        updateApplyButton();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(mListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(mApplyButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void loadFiles() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            if (file.isFile() && typeOf(file) != null) {
                mFiles.add(file);
            }
        }
    }

    private MimeType typeOf(File file) {
        if (mSpec.mimeTypeSet == null) {
            return null;
        }
        for (MimeType type : mSpec.mimeTypeSet) {
            if (type.checkType(null, Uri.fromFile(file))) {
                return type;
            }
        }
        return null;
    }

    private void onFileClicked(int position) {
        if (!mListView.isItemChecked(position)) {
            mSelected.remove(Integer.valueOf(position));
        } else if (mSelected.size() >= mSpec.maxSelectable) {
            mListView.setItemChecked(position, false);
            // Matisse reports the limit through its own string resource. This stub shows a fixed
            // toast text instead.
            Toast.makeText(this, "最多只能选择 " + mSpec.maxSelectable + " 个文件", Toast.LENGTH_SHORT).show();
            return;
        } else {
            IncapableCause cause = check(mFiles.get(position), position);
            if (cause != null) {
                mListView.setItemChecked(position, false);
                IncapableCause.handleCause(this, cause);
                return;
            }
            mSelected.add(position);
        }
        updateApplyButton();
        if (mSpec.onSelectedListener != null) {
            mSpec.onSelectedListener.onSelected(selectedUris(), selectedPaths());
        }
    }

    private IncapableCause check(File file, int position) {
        MimeType type = typeOf(file);
        // The item's id is its list position and its uri is a file uri, where Matisse gives each
        // item its MediaStore id and content uri. Filters that read these fields see different
        // values here.
        Item item = new Item(position, type == null ? null : type.toString(), Uri.fromFile(file), file.length());
        for (Filter filter : mSpec.filters) {
            IncapableCause cause = filter.filter(this, item);
            if (cause != null) {
                return cause;
            }
        }
        return null;
    }

    private void updateApplyButton() {
        mApplyButton.setText("使用(" + mSelected.size() + ")");
        mApplyButton.setEnabled(!mSelected.isEmpty());
    }

    private ArrayList<Uri> selectedUris() {
        ArrayList<Uri> uris = new ArrayList<>();
        for (int position : mSelected) {
            uris.add(Uri.fromFile(mFiles.get(position)));
        }
        return uris;
    }

    private ArrayList<String> selectedPaths() {
        ArrayList<String> paths = new ArrayList<>();
        for (int position : mSelected) {
            paths.add(mFiles.get(position).getAbsolutePath());
        }
        return paths;
    }

    private void applySelection() {
        Intent result = new Intent();
        // Matisse also returns the original-image flag under EXTRA_RESULT_ORIGINAL_ENABLE, which
        // this result lacks, and its uris are MediaStore content uris rather than the file uris
        // returned here.
        result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, selectedUris());
        result.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, selectedPaths());
        setResult(RESULT_OK, result);
        finish();
    }
}
