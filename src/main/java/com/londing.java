package com;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载中对话框：getdialog 显示，dismiss 关闭
 */
public class londing {
	private static ProgressDialog dialog;

	public static void getdialog(Context context) {
		dismiss();
		dialog = new ProgressDialog(context);
		dialog.setCancelable(false);
		dialog.show();
	}

	public static void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		dialog = null;
	}
}
