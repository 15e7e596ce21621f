package com.sydavel.fbb.view;

import android.content.Context;

import com.sydavel.fbb.bean.AppUpdateBean;

/**
 * The forced update: UpdateDialog downloading the new version's package, which cannot be
 * cancelled and offers only install or quit.
 */
public class ForceUpdateDialog extends UpdateDialog {

    public ForceUpdateDialog(Context context, AppUpdateBean updateBean) {
        super(context, updateBean.getDownLoadLink());
    }
}
