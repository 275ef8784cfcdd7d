/*
 * Base for function screens. onCreate merges the intent's flag and entry-source extras into
 * fields, cancels the launching notification when the flag extra is 8, then logs a tracking event
 * if all three tracker extras are present. Back presses open a CleanConfirmDialog tagged
 * back_dialog, except in MCLAppUsageActivity; its callbacks are attached after showing and partly
 * reattached after recreation. finishActivity hands control to the subclass's navigateFunction for
 * its own function type unless flag bit 1 is set.
 */
package com.talrovan.heimlich.tool.function.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import coil.decode.u_2;

import com.talrovan.heimlich.tool.function.appusage.MCLAppUsageActivity;
import com.talrovan.heimlich.tool.function.dialog.CleanConfirmDialog;

import analytics.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;

/**
 * Task Activity 基类
 */
public abstract class BaseTaskActivity extends BaseActivity {
	/**
	 * 功能类型
	 */
	public abstract FunctionType getFunctionType();

	/**
	 * 继续执行功能
	 */
	public abstract void navigateFunction(final FunctionType type);

	public static final int STABILITY = 0;

	public final static int FLAG_NONE = 0;
	/**
	 * Int extra with two uses: readIntentExtras ORs it into flags, and cancelNotification treats
	 * an exact value of 8 as a notification launch.
	 */
	public final static String KEY_FLAG = "key_flag";
	private static final String KEY_NEED_TRACKER_EVENT = "key_need_tracker_event";
	private static final String KEY_NEED_TRACKER_PROPERTY = "key_need_tracker_property";
	private static final String KEY_NEED_TRACKER_SOURCE = "key_need_tracker_source";
	// notification id（notification id 信息）
	static final String KEY_NOTIFY_ID = "key_notify_id";

	// 返回对话框 tag
	private static final String TAG_BACK_DIALOG = "back_dialog";
	// 是否从 recall 进入
	public final static String KEY_IS_FROM_RECALL = "key_is_from_recall";
	// 是否从 recommend 进入
	public final static String KEY_IS_FROM_RECOMMEND = "key_is_from_recommend";

	/**
	 * 启动标记
	 */
	public int flags;
	/**
	 * 是否已显示对话框
	 */
	public boolean backDialogShown;
	/**
	 * 返回回调
	 */
	public final Function0<Unit> backCallback =
		new MCLBaseTaskActivity$stopBackCall$1(this);
	/**
	 * 是否从 recall 进入功能
	 */
	public boolean fromRecall;
	/**
	 * 是否从 recommend 进入功能
	 */
	public boolean fromRecommend;

	/**
	 * Subclasses may override this; by default every subclass except MCLAppUsageActivity gets the
	 * dialog, and that one falls back to normal back handling.
	 */
	public boolean shouldShowBackDialog() {
		return !(this instanceof MCLAppUsageActivity);
	}

	public final void finishActivity() {
		// Flag bit 1 blocks the hand-off entirely, so nothing navigates and the activity is not
		// finished here.
		if (isFlagSet()) {
			return;
		}
		System.out.println("finish 2");
		// Proceeds only when u_2.q0 passes for this activity; navigateFunction is called before
		// finish is requested.
		if (
			u_2.q0(this)) {
			navigateFunction(getFunctionType());
			this.finish();
		}
	}

	public void readIntentExtras() {
		Intent intent = this.getIntent();
		if (intent == null) {
			return;
		}
		if (intent.hasExtra(KEY_FLAG)) {
			// Flags accumulate with OR, so bits already set stay set; for example, flags 0 and
			// extra 9 give 9, and isFlagSet is then true. Each boolean below is overwritten only
			// when its extra is present.
			this.flags |= intent.getIntExtra(KEY_FLAG, FLAG_NONE);
		}
		if (intent.hasExtra(KEY_IS_FROM_RECALL)) {
			this.fromRecall = intent.getBooleanExtra(KEY_IS_FROM_RECALL, false);
		}
		if (intent.hasExtra(KEY_IS_FROM_RECOMMEND)) {
			this.fromRecommend = intent.getBooleanExtra(KEY_IS_FROM_RECOMMEND, false);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Intent intent = getIntent();
		readIntentExtras();
		// 清除通知栏
		cancelNotification(intent);
		String eventId = getIntent().getStringExtra(KEY_NEED_TRACKER_EVENT);
		// All three tracker extras must be non-null; if any is missing, no event is logged.
		if (eventId != null) {
			String pageName = getIntent().getStringExtra(KEY_NEED_TRACKER_PROPERTY);
			if (pageName != null) {
				String source = getIntent().getStringExtra(KEY_NEED_TRACKER_SOURCE);
				if (source != null) {
					EventTracker.logEvent(eventId, pageName, source);
				}
			}
		}
	}

	public final void trackScanProcessPageShow(String source) {
		LinkedHashMap map = new LinkedHashMap<>();
		map.put("source", source);
		map.put("from_recall", fromRecall);
		// fromRecommend is reported under the key from_finish; the process and result trackers
		// differ only in event name.
		map.put("from_finish", fromRecommend);
		EventTracker.logEvent("event_scan_process_page_show", map);
	}

	public final void trackScanResultPageShow(String source) {
		LinkedHashMap map = new LinkedHashMap<>();
		map.put("source", source);
		map.put("from_recall", fromRecall);
		map.put("from_finish", fromRecommend);
		EventTracker.logEvent("event_scan_result_page_show", map);
	}

	public final boolean isFlagSet() {
		// Tests only the lowest bit: flags 3 gives true, flags 2 gives false.
		return (flags & 1) == 1;
	}

	@Override
	public final void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Only cancels the notification. The new intent's extras are not read and getIntent still
		// returns the first intent, so flags, fromRecall and fromRecommend keep their first
		// values.
		cancelNotification(intent);
	}

	@Override
	public final void onRestoreInstanceState(Bundle bundle) {
		super.onRestoreInstanceState(bundle);
		Fragment fragmentByTag = getSupportFragmentManager().findFragmentByTag(TAG_BACK_DIALOG);
		// activity 重建之后，恢复返回对话框的回调
		if (fragmentByTag instanceof CleanConfirmDialog) {
			CleanConfirmDialog dialog = (CleanConfirmDialog) fragmentByTag;
			MCLBaseTaskActivity$onRestoreInstanceState$1 listener = new MCLBaseTaskActivity$onRestoreInstanceState$1(this);
			dialog.onConfirm = listener;

		}
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		// 记录该 Activity 由于恢复而创建
		outState.putBoolean("key_is_from_restore", true);
		super.onSaveInstanceState(outState);
	}

	/**
	 * 当显示对话框时，调用
	 *
	 * 子类用于对显示对话框之后的处理
	 */
	public void onBackDialogShown() {
	}

	public void onBackDialogDismissed() {
	}

	/**
	 * 触发返回弹窗
	 */
	public void showBackDialog() {
		// 移除已存在的返回对话框
		Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_BACK_DIALOG);
		// Any earlier back dialog is dismissed first; dismissAllowingStateLoss does not throw
		// after state is saved, and other failures are ignored.
		if (fragment instanceof DialogFragment) {
			try {
				((DialogFragment) fragment).dismissAllowingStateLoss();
			} catch (Exception ignore) {
			}
		}
		CleanConfirmDialog confirmDialog = new CleanConfirmDialog();
		Bundle bundle = new Bundle();
		bundle.putString("key_source", getFunctionType().getTrackSource());
		bundle.putBoolean(KEY_IS_FROM_RECALL, fromRecall);
		bundle.putBoolean(KEY_IS_FROM_RECOMMEND, fromRecommend);
		confirmDialog.setArguments(bundle);
		// show can throw, for example after state has been saved; backDialogShown then stays
		// false, onBackDialogShown is skipped, and the callbacks below are still set.
		try {
			FragmentManager supportFragmentManager = getSupportFragmentManager();
			confirmDialog.show(supportFragmentManager, TAG_BACK_DIALOG);
			backDialogShown = true;
			onBackDialogShown();
		}
		catch (Exception ignore) {
		}
		confirmDialog.onCancel = new MCLBaseTaskActivity$showBackDialog$1(this);
		confirmDialog.onConfirm = new MCLBaseTaskActivity$showBackDialog$2(this);
	}

	public final void cancelNotification(Intent intent) {
		if (intent == null) {
			return;
		}
		// Compares the raw extra, not the merged flags: only an exact 8 cancels, so 9 does not,
		// and a missing flag reads as -1.
		if (intent.getIntExtra(KEY_FLAG, -1) == 8) {
			int notifyId = intent.getIntExtra(KEY_NOTIFY_ID, -1);
			if (notifyId != -1) {
				try {
					NotificationManagerCompat.from(this).cancel(notifyId);
				} catch (Exception ignore) {
				}
			}
		}
	}

	@Override
	public void onBackPressed() {
		if (shouldShowBackDialog()) {
			showBackDialog();
		} else {
			super.onBackPressed();
		}
	}
}
