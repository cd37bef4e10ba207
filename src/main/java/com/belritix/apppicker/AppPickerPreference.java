package com.belritix.apppicker;

import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.DialogPreference;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.LruCache;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.belritix.apppicker.adapters.IIconListAdapterItem;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class AppPickerPreference extends DialogPreference implements
		AdapterView.OnItemClickListener {

	class AppItem implements IIconListAdapterItem {
		private BitmapDrawable mAppIcon;
		private String mAppName;
		private String mClassName; // class activity name
		private String mPackageName;
		private ResolveInfo mResolveInfo;

		public AppItem(String value, ResolveInfo resolveinfo) {
		}

		public String getAppName() {
			return null;
		}

		public String getClassName() {
			return null;
		}

		@Override
		public Drawable getIconLeft() {
			return null;
		}

		@Override
		public Drawable getIconRight() {
			return null;
		}

		public String getPackageName() {
			return null;
		}

		@Override
		public String getSubText() {
			return null;
		}

		@Override
		public String getText() {
			return null;
		}

		public String getValue() {
			return null;
		}
	}

	public static final String SEPARATOR = "##";

	private static LruCache<String, BitmapDrawable> sAppIconCache;

	static {
		// The cache is static, so every picker shares it and it is built once per class load.
		initIconCache();
	}

	/**
	 * Calling this again replaces the cache and drops every icon already cached.
	 */
	static void initIconCache() {
		// Caps the icon cache at a sixth of the heap or 4 MB, whichever is smaller. For example, a
		// 64 MB heap gives about 10.7 MB, so 4 MB applies; a 12 MB heap gives 2 MB.
		int cacheSize = Math.min(
				(int) Runtime.getRuntime().maxMemory() / 6, 4 * 1024 * 1024);
		sAppIconCache = new LruCache<String, BitmapDrawable>(
				cacheSize) {
			@Override
			protected int sizeOf(String key,
					BitmapDrawable value) {
				// measured in bytes
				// rather than number of items
				return value.getBitmap().getByteCount();
			}
		};
	}

	public static String getSettingApp(ContentResolver cr, String key) {
		String appName = "";
		try {
			// Settings.System.getString returns null for an absent key, so callers can get null.
			// The empty string comes back only when the lookup throws.
			appName = Settings.System.getString(
					cr, key);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return appName;
	}

	public static boolean setSettingApp(ContentResolver cr, String key,
			String appName) {
		boolean success = false;
		try {
			success = Settings.System.putString(
					cr, key, appName);

			// Notifies observers of this key's URI even when putString returned false; it is
			// skipped only if putString throws.
			cr.notifyChange(
					Uri.parse("content://settings/system/" + key), null);

		} catch (Exception e) {
			e.printStackTrace();
		}
		// Any exception yields false.
		return success;
	}

	private Context mContext;

	@SuppressWarnings("unused")
	private String mDefaultSummaryText;
	protected int mIconListID;
	protected int mInputSearchID;
	private ArrayList<IIconListAdapterItem> mListData;
	private ListView mListView;
	protected int mNoneApp;
	private PackageManager mPackageManager;
	private ProgressBar mProgressBar;
	protected int mProgressBarID;

	private Resources mResources;
	private EditText mSearch;

	private int mAppIconSizePx;

	private AsyncTask<Void, Void, Void> mAsyncTask;

	public AppPickerPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private String getAppNameFromValue(String value) {
		return null;
	}

	private void setData() {
	}

	private void setValue(String value) {
	}

	@Override
	protected void onBindDialogView(View view) {
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
	}

	@Override
	protected Object onGetDefaultValue(TypedArray values, int index) {
		return null;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long rowID) {
	}

	@Override
	protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
	}

	public void setDefaultSummary(String defaultSummary) {
	}
}
