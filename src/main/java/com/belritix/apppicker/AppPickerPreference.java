package com.belritix.apppicker;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import com.belritix.apppicker.adapters.IconListAdapter;
import com.belritix.parts.EFSTools.R;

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

		/**
		 * value: package##class of the app's activity, or empty for the "none" entry, which has no
		 * ResolveInfo. The icon comes from the shared cache, drawn at mAppIconSizePx once.
		 */
		public AppItem(String value, ResolveInfo resolveinfo) {
			mResolveInfo = resolveinfo;
			if (resolveinfo == null) {
				mAppName = mContext.getString(mNoneApp);
				return;
			}
			mPackageName = resolveinfo.activityInfo.packageName;
			mClassName = resolveinfo.activityInfo.name;
			mAppName = resolveinfo.loadLabel(mPackageManager).toString();
			mAppIcon = sAppIconCache.get(value);
			if (mAppIcon == null) {
				Bitmap bitmap = Bitmap.createBitmap(mAppIconSizePx, mAppIconSizePx, Bitmap.Config.ARGB_8888);
				Drawable icon = resolveinfo.loadIcon(mPackageManager);
				icon.setBounds(0, 0, mAppIconSizePx, mAppIconSizePx);
				icon.draw(new Canvas(bitmap));
				mAppIcon = new BitmapDrawable(mResources, bitmap);
				sAppIconCache.put(value, mAppIcon);
			}
		}

		public String getAppName() {
			return mAppName;
		}

		public String getClassName() {
			return mClassName;
		}

		@Override
		public Drawable getIconLeft() {
			return mAppIcon;
		}

		@Override
		public Drawable getIconRight() {
			return null;
		}

		public String getPackageName() {
			return mPackageName;
		}

		@Override
		public String getSubText() {
			return mPackageName;
		}

		@Override
		public String getText() {
			return mAppName;
		}

		public String getValue() {
			return mResolveInfo == null ? "" : mPackageName + SEPARATOR + mClassName;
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
		// 64 MB heap gives about 10.7 MB, so 4 MB applies; a 12 MB heap gives 2 MB. The sixth is
		// taken before the cast, so that a heap over 2 GB stays positive.
		int cacheSize = (int) Math.min(
				Runtime.getRuntime().maxMemory() / 6, 4 * 1024 * 1024);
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
		mContext = context;
		mResources = context.getResources();
		mPackageManager = context.getPackageManager();
		mIconListID = R.id.app_picker_list;
		mInputSearchID = R.id.app_picker_search;
		mProgressBarID = R.id.app_picker_progress;
		mNoneApp = R.string.app_picker_none;
		mAppIconSizePx = mResources.getDimensionPixelSize(R.dimen.app_picker_icon_size);
		setDialogLayoutResource(R.layout.app_picker_dialog);
		setPositiveButtonText(null);
	}

	// accessors for LoadAppsTask, which is not nested in this class
	static void access$0(AppPickerPreference preference, ArrayList<IIconListAdapterItem> listData) {
		preference.mListData = listData;
	}

	static void access$1(AppPickerPreference preference) {
		preference.setData();
	}

	/**
	 * The label of the activity that value (package##class) names; null for none or an app that
	 * is gone.
	 */
	private String getAppNameFromValue(String value) {
		if (value == null || !value.contains(SEPARATOR)) {
			return null;
		}
		String[] names = value.split(SEPARATOR);
		try {
			return mPackageManager.getActivityInfo(new ComponentName(names[0], names[1]), 0)
					.loadLabel(mPackageManager).toString();
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/**
	 * Shows the loaded apps in place of the progress bar.
	 */
	private void setData() {
		mListView.setAdapter(new IconListAdapter(mContext, mListData));
		mProgressBar.setVisibility(View.GONE);
		mListView.setVisibility(View.VISIBLE);
	}

	/**
	 * Stores the pick in Settings.System under the key and shows its app as the summary.
	 */
	private void setValue(String value) {
		setSettingApp(mContext.getContentResolver(), getKey(), value);
		String appName = getAppNameFromValue(value);
		if (appName == null) {
			setDefaultSummary(mContext.getString(mNoneApp));
		} else {
			setSummary(appName);
		}
	}

	@Override
	protected void onBindDialogView(View view) {
		super.onBindDialogView(view);
		mListView = view.findViewById(mIconListID);
		mSearch = view.findViewById(mInputSearchID);
		mProgressBar = view.findViewById(mProgressBarID);
		mListView.setOnItemClickListener(this);
		mSearch.addTextChangedListener(new SearchTextWatcher(this));
		mAsyncTask = new LoadAppsTask(this).execute();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		mAsyncTask.cancel(true);
	}

	@Override
	protected Object onGetDefaultValue(TypedArray values, int index) {
		return values.getString(index);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long rowID) {
		setValue(((AppItem) parent.getItemAtPosition(position)).getValue());
		getDialog().dismiss();
	}

	/**
	 * The pick lives in Settings.System, not in the shared preferences: it is read back from
	 * there, and the default applies only while none is stored.
	 */
	@Override
	protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
		String value = getSettingApp(mContext.getContentResolver(), getKey());
		setValue(value != null ? value : (String) defaultValue);
	}

	public void setDefaultSummary(String defaultSummary) {
		mDefaultSummaryText = defaultSummary;
		setSummary(defaultSummary);
	}
}
