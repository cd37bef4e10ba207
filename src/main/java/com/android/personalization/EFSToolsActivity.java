package com.android.personalization;

import a.does.not.Exists2;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ToxicBakery.viewpager.transforms.AccordionTransformer;
import com.ToxicBakery.viewpager.transforms.BackgroundToForegroundTransformer;
import com.ToxicBakery.viewpager.transforms.CubeOutTransformer;
import com.ToxicBakery.viewpager.transforms.DefaultTransformer;
import com.ToxicBakery.viewpager.transforms.DepthPageTransformer;
import com.ToxicBakery.viewpager.transforms.ForegroundToBackgroundTransformer;
import com.ToxicBakery.viewpager.transforms.RotateDownTransformer;
import com.ToxicBakery.viewpager.transforms.RotateUpTransformer;
import com.ToxicBakery.viewpager.transforms.ScaleInOutTransformer;
import com.ToxicBakery.viewpager.transforms.StackTransformer;
import com.ToxicBakery.viewpager.transforms.TabletTransformer;
import com.ToxicBakery.viewpager.transforms.ZoomInTransformer;
import com.ToxicBakery.viewpager.transforms.ZoomOutSlideTransformer;
import com.ToxicBakery.viewpager.transforms.ZoomOutTranformer;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;
import com.belritix.parts.EFSTools.base.BaseAppCompatActivity;
import com.belritix.parts.EFSTools.R;
import com.belritix.parts.EFSTools.base.BaseFragmentv4;

import it.neokree.materialtabs.MaterialTab;
import it.neokree.materialtabs.MaterialTabHost;
import it.neokree.materialtabs.MaterialTabListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Random;
import java.util.function.IntConsumer;

import personalization.common.PersonalizationSettingsProvider;
import personalization.common.utils.ShellUtils;

/**
 * Activity behind the EFS tools screen.
 */
public class EFSToolsActivity extends BaseAppCompatActivity implements MaterialTabListener {
	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{1281, 1282, 1283, 1284, 1285, 1286, 1287, 1288, 1289, 1290, 1291, 1292, 1293, 1294,
				1295, 1296, 1297, 1298, 1299, 1300, 1301, 1302, 1303, 1304, 1305, 1306, 1307, 1308, 1309, 1310, 1311,
				1312, 1313, 1314, 1315});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	// accessors used by the helper classes
	static void access$13(EFSToolsActivity activity, Context context, String title, String message) {
		// Forwards to the inherited error dialog; access$20 is the success form of the same call.
		activity.showErrorDialog(context, title, message);
	}

	static void access$20(EFSToolsActivity activity, Context context, String title, String message) {
		activity.showSuccessDialog(context, title, message);
	}

	static void access$7(EFSToolsActivity activity) {
		activity.cancelProgressDialog();
	}

	static void access$8(EFSToolsActivity activity, String title, String message) {
		activity.showProgressDialog(title, message);
	}

	static Context access$6() {
		// Static: reads the class-level mContext and needs no activity, unlike the other
		// accessors.
		return mContext;
	}

	static boolean access$10(EFSToolsActivity activity) {
		return activity.checkStoragePermission();
	}

	static void access$15(EFSToolsActivity activity, EditText urlInput, String id) {
		activity.queryEFSAddr(urlInput, id);
	}

	static void access$16(EFSToolsActivity activity) {
		activity.QueryORRegisteID();
	}

	static void access$3(EFSToolsActivity activity, int downloadAPKProgress) {
		// Setter; access$4 is the matching getter for downloadAPKProgress.
		activity.downloadAPKProgress = downloadAPKProgress;
	}

	static int access$4(EFSToolsActivity activity) {
		return activity.downloadAPKProgress;
	}

	static Runnable access$14(EFSToolsActivity activity) {
		return activity.APKDownloadRunnable;
	}

	static Handler access$2(EFSToolsActivity activity) {
		return activity.mHandler;
	}

	static void access$18(EFSToolsActivity activity, Thread thread) {
		// Setter; access$19 reads the same thread field back.
		activity.EFSDownloadThread = thread;
	}

	static Thread access$19(EFSToolsActivity activity) {
		return activity.EFSDownloadThread;
	}

	static int access$5(EFSToolsActivity activity) {
		return activity.downloadEFSProgress;
	}

	static void access$9(EFSToolsActivity activity, int downloadEFSProgress) {
		// Setter paired with access$5 for downloadEFSProgress.
		activity.downloadEFSProgress = downloadEFSProgress;
	}

	static Runnable access$17(EFSToolsActivity activity) {
		return activity.EFSDownloadRunnable;
	}

	static void access$11(EFSToolsActivity activity) {
		// wipeEFSPartition is private, so the separate helper classes can reach it only through
		// this accessor.
		activity.wipeEFSPartition();
	}

	static String access$12(EFSToolsActivity activity) {
		return activity.generateEFSPartitionInformation();
	}

	static MaterialTabHost access$21(EFSToolsActivity activity) {
		return activity.mTabHost;
	}

	static void access$22(EFSToolsActivity activity) {
		activity.ROOTInstallAPK();
	}

	void setupTransformerStyle() {
		try {
			mPager.setPageTransformer(true, randomTransformerItem().clazz.newInstance());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Tells that this version has to be updated; the update is already downloading and asks to be
	 * installed when it is done.
	 */
	public void showMustUpdateDialog() {
		new MaterialDialog.Builder(this).title(R.string.update_must).content(R.string.update_must_message)
				.positiveText(android.R.string.ok).cancelable(false).show();
	}

	/**
	 * apkResult: the server's newest version as version code, version name, APK address, notes and
	 * whether the update is a must.
	 */
	protected void showUpdateDialog(String[] apkResult) {
		new MaterialDialog.Builder(this).title(getString(R.string.update_available, apkResult[1])).content(apkResult[3])
				.positiveText(R.string.update_download).negativeText(R.string.later)
				.onPositive(new EFSToolsActivity$8(this, apkResult)).show();
	}

	/**
	 * The file path behind a picker's Uri: a file Uri's own path, or the path on the external
	 * storage of a document or folder that the storage's documents provider gave.
	 */
	String processDestinationPath(Intent data) {
		Uri uri = data.getData();
		if (!"content".equals(uri.getScheme())) {
			return uri.getPath();
		}
		String id = DocumentsContract.isDocumentUri(this, uri) ? DocumentsContract.getDocumentId(uri)
				: DocumentsContract.getTreeDocumentId(uri);
		return Environment.getExternalStorageDirectory() + File.separator + id.substring(id.indexOf(':') + 1);
	}

	private String getTabText(int position) {
		return getString(position == 0 ? R.string.tab_introduce : R.string.tab_efs_tools);
	}

	/**
	 * Asks for the address of an EFS image; OK is enabled only while the field holds text. The
	 * switch shows the row that looks up the image stored on the server for this device's ID.
	 */
	void typeEFSUrlDialog() {
		MaterialDialog dialog = new MaterialDialog.Builder(this).title(R.string.restore_efs_net)
				.customView(R.layout.dialog_efs_url, true).positiveText(android.R.string.ok)
				.negativeText(android.R.string.cancel).onPositive(new EFSToolsActivity$10(this)).build();
		View view = dialog.getCustomView();
		View positive = dialog.getActionButton(DialogAction.POSITIVE);
		positive.setEnabled(false);
		URLInput = view.findViewById(R.id.url_input);
		URLInput.addTextChangedListener(new EFSToolsActivity$14(this, positive));
		((CompoundButton) view.findViewById(R.id.id_switch)).setOnCheckedChangeListener(
				new EFSToolsActivity$15(this, (LinearLayout) view.findViewById(R.id.random_id_view)));
		((TextView) view.findViewById(R.id.user_id)).setText(getString(R.string.your_id, UserID == null ? getString(R.string.unknown) : UserID));
		view.findViewById(R.id.query_efs_addr).setOnClickListener(new EFSToolsActivity$13(this));
		dialog.show();
	}

	private void queryEFSAddr(EditText urlInput, String id) {
		new EFSToolsActivity$5(this, id, urlInput).execute();
	}

	private String generateEFSPartitionInformation() {
		String devicePoint = getEFSSetting(EFS_DEVICE_POINT_SETTING, SAMSUNG_EFS_DEVICE_POINT);
		ShellUtils.CommandResult size = ShellUtils.execCommand(new String[]{"wc -c " + devicePoint}, true);
		return getString(R.string.efs_information_text, Build.MODEL, devicePoint,
				getEFSSetting(EFS_MOUNT_DIR_SETTING, SAMSUNG_EFS_MOUNT_DIR),
				size.result == 0 ? size.successMsg.split("\\s+")[0] : getString(R.string.unknown));
	}

	/**
	 * Settings in the app's default shared preferences that point the tools at another EFS
	 * partition (an image file) and mount folder. They are unset on a phone, where the paths of a
	 * Samsung device hold; the shell expands the partition's pattern.
	 */
	static final String EFS_DEVICE_POINT_SETTING = "EFSDevicePoint";
	static final String EFS_MOUNT_DIR_SETTING = "EFSMountDIR";
	static final String SAMSUNG_EFS_DEVICE_POINT = "/dev/block/platform/*/by-name/EFS";
	static final String SAMSUNG_EFS_MOUNT_DIR = "/efs";

	String getEFSSetting(String key, String phoneValue) {
		return PersonalizationSettingsProvider.getPersonalizationDefaultSharedPreferences(this, getPackageName(), key, phoneValue);
	}

	private void checkRootPermissions() {
		new EFSToolsActivity$4(this).execute();
	}

	private void ROOTInstallAPK() {
		new EFSToolsActivity$11(this).execute();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Asks for storage first; the phone-state request follows its answer, as one request runs at
	 * a time. The device's ID is asked for once the phone state (its IMEI) may be read.
	 */
	private void checkPermissions() {
		if (checkStoragePermission() && checkPhoneStatePermission()) {
			QueryORRegisteID();
		}
	}

	private void wipeEFSPartition() {
		new EFSToolsActivity$17(this).execute();
	}

	void BackupEFS2Path(String path) {
		new EFSToolsActivity$19(this, path).execute();
	}

	void RestoreEFS2Device(String path, boolean fromNet) {
		new EFSToolsActivity$18(this, path, fromNet).execute();
	}

	private boolean checkPhoneStatePermission() {
		return checkPermission(Manifest.permission.READ_PHONE_STATE, READ_PHONE_STATE_REQUEST_CODE);
	}

	/**
	 * True when storage may be written; otherwise asks for it and gives false.
	 */
	private boolean checkStoragePermission() {
		return checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
	}

	private boolean checkPermission(String permission, int requestCode) {
		if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
			return true;
		}
		ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
		return false;
	}

	private void queryLatestAPKUpdate() {
		new EFSToolsActivity$7(this).execute();
	}

	private void QueryORRegisteID() {
		new EFSToolsActivity$6(this).execute();
	}

	/** The server's address, ending in '/': a setting, with its default in the app's resources. */
	String getServerAddress() {
		return getEFSSetting(EFS_SERVER_SETTING, getString(R.string.efs_server));
	}

	static final String EFS_SERVER_SETTING = "EFSServer";

	/**
	 * Downloads url into path for the download runnables; each new whole percent goes to progress,
	 * then mHandler hears updateCode.
	 */
	void download(String url, String path, IntConsumer progress, int updateCode) throws IOException {
		URLConnection connection = new URL(url).openConnection();
		long length = connection.getContentLength(), done = 0;
		int percent = -1;
		try (InputStream input = connection.getInputStream(); OutputStream output = new FileOutputStream(path)) {
			byte[] buffer = new byte[8192];
			for (int count; (count = input.read(buffer)) != -1; ) {
				output.write(buffer, 0, count);
				done += count;
				if (length > 0 && done * 100 / length != percent) {
					percent = (int) (done * 100 / length);
					progress.accept(percent);
					mHandler.sendEmptyMessage(updateCode);
				}
			}
		}
	}

	/**
	 * The tab strip has its theme colours from setContentView already.
	 */
	void createTab() {
		for (int i = 0; i < mAdapter.getCount(); i++) {
			mTabHost.addTab(mTabHost.newTab().setText(mAdapter.getPageTitle(i)).setTabListener(this));
		}
	}

	void startDownloadAPKTask(String[] apkResult) {
		new EFSToolsActivity$9(this, apkResult).execute();
	}

	/**
	 * Hands the downloaded APK to the system's installer.
	 */
	void installAPK() {
		startActivity(new Intent(Intent.ACTION_VIEW)
				.setDataAndType(Uri.fromFile(new File(APKDownloadFilePath)), "application/vnd.android.package-archive")
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	/**
	 * The downloaded update is installed by the system's installer or, as root, by pm.
	 */
	protected void ask2InstallAPK() {
		new MaterialDialog.Builder(this).title(R.string.update_install).content(APKDownloadFilePath)
				.positiveText(R.string.update_install).neutralText(R.string.update_install_root).negativeText(R.string.later)
				.onAny(new EFSToolsActivity$12(this)).show();
	}

	/**
	 * An EFS image is an ext4 file system: the magic 0xEF53 stands at byte 1080, in its
	 * superblock. A missing or empty file, or one too short to hold it, is no image.
	 */
	boolean checkEFSFileVaild(String path) {
		byte[] magic = new byte[2];
		try (InputStream input = new FileInputStream(path)) {
			return input.skip(1080) == 1080 && input.read(magic) == 2 && magic[0] == 0x53 && magic[1] == (byte) 0xEF;
		} catch (IOException e) {
			return false;
		}
	}

	protected void downloadEFSImagefromNet(String url) {
		new EFSToolsActivity$16(this, url).execute();
	}

	/**
	 * Static, so that the framework can create it again when the activity is recreated; it
	 * reaches the activity through getActivity. newInstance is an instance method, so it needs
	 * an existing fragment to be called on.
	 */
	public static class Introduce extends BaseFragmentv4 {
		static {
			// binds the native method bodies of this class
			fixHelper.fixfunc(new int[]{2073, 2074, 2075, 2076, 2077, 2078, 2079});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists2.class.toString();
			}
		}

		public Introduce newInstance() {
			return new Introduce();
		}

		/**
		 * Asks before the link opens in a browser.
		 */
		protected void openWebsiteDialog(String link) {
			new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText(getString(R.string.open_link))
					.setContentText(link).setConfirmText(getString(R.string.open)).setCancelText(getString(android.R.string.cancel))
					.showCancelButton(true).setConfirmClickListener(new EFSToolsActivity$Introduce$6(this, link))
					.setCancelClickListener(new EFSToolsActivity$Introduce$7(this)).show();
		}

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.fragment_introduce, container, false);
			view.findViewById(R.id.theme_primary_color).setOnClickListener(new EFSToolsActivity$Introduce$1(this));
			view.findViewById(R.id.theme_accent_color).setOnClickListener(new EFSToolsActivity$Introduce$2(this));
			view.findViewById(R.id.link_material_dialogs).setOnClickListener(new EFSToolsActivity$Introduce$3(this));
			view.findViewById(R.id.link_sweet_alert).setOnClickListener(new EFSToolsActivity$Introduce$4(this));
			view.findViewById(R.id.link_page_transforms).setOnClickListener(new EFSToolsActivity$Introduce$5(this));
			return view;
		}

		@Override
		public void onPause() {
			super.onPause();
		}

		@Override
		public void onResume() {
			super.onResume();
		}

		public Introduce() { }
	}

	/**
	 * Same shape as Introduce: a static fragment that reaches the activity through getActivity.
	 */
	public static class EFSTools extends BaseFragmentv4 {
		static {
			// binds the native method bodies of this class
			fixHelper.fixfunc(new int[]{2024, 2025, 2026, 2027, 2028, 2029, 2030, 2031});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists2.class.toString();
			}
		}

		public EFSTools newInstance() {
			return new EFSTools();
		}

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.fragment_efstools, container, false);
			view.findViewById(R.id.backup_efs).setOnClickListener(new EFSToolsActivity$EFSTools$1(this));
			view.findViewById(R.id.restore_efs_file).setOnClickListener(new EFSToolsActivity$EFSTools$2(this));
			view.findViewById(R.id.wipe_efs).setOnClickListener(new EFSToolsActivity$EFSTools$3(this));
			view.findViewById(R.id.restore_efs_net).setOnClickListener(new EFSToolsActivity$EFSTools$4(this));
			view.findViewById(R.id.efs_information).setOnClickListener(
					new EFSToolsActivity$EFSTools$5(this, access$12((EFSToolsActivity) getActivity())));
			return view;
		}

		/**
		 * The activity starts the pickers, so that their results reach its onActivityResult.
		 */
		private void chooseDIR2Backup() {
			getActivity().startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), REQUEST_DIR);
		}

		private void chooseFile2Restore() {
			getActivity().startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
					.addCategory(Intent.CATEGORY_OPENABLE), REQUEST_FILE);
		}

		// accessors used by the page's listeners, which are not nested in it
		static void access$0(EFSTools fragment) {
			fragment.chooseDIR2Backup();
		}

		static void access$1(EFSTools fragment) {
			fragment.chooseFile2Restore();
		}

		@Override
		public void onPause() {
			super.onPause();
		}

		@Override
		public void onResume() {
			super.onResume();
		}

		public EFSTools() { }
	}

	/**
	 * Pairs a page-transformer class with a title taken from its simple name.
	 */
	private static final class TransformerItem {
		static {
			// binds the native method bodies of this class
			fixHelper.fixfunc(new int[]{1318, 1319});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists2.class.toString();
			}
		}

		String title;
		Class<? extends ViewPager.PageTransformer> clazz;

		public TransformerItem(Class<? extends ViewPager.PageTransformer> clazz) {
			this.clazz = clazz;
			// clazz must not be null, or getSimpleName throws. Example: CubeOutTransformer.class
			// gives the title "CubeOutTransformer".
			title = clazz.getSimpleName();
		}

		@Override
		public String toString() {
			return title;
		}
	}

	/**
	 * Picks a page transformer at random; a new Random is made on each call.
	 */
	static TransformerItem randomTransformerItem() {
		TransformerItem item;
		// nextInt(14) + 1 yields 1 to 14. Value 1 reaches the default, so DefaultTransformer and
		// cases 2 to 14 come up once in 14 each.
		switch (new Random().nextInt(14) + 1) {
			case 2:
				item = new TransformerItem(AccordionTransformer.class);
				break;
			case 3:
				item = new TransformerItem(BackgroundToForegroundTransformer.class);
				break;
			case 4:
				item = new TransformerItem(CubeOutTransformer.class);
				break;
			case 5:
				item = new TransformerItem(DepthPageTransformer.class);
				break;
			case 6:
				item = new TransformerItem(ForegroundToBackgroundTransformer.class);
				break;
			case 7:
				item = new TransformerItem(RotateDownTransformer.class);
				break;
			case 8:
				item = new TransformerItem(RotateUpTransformer.class);
				break;
			case 9:
				item = new TransformerItem(ScaleInOutTransformer.class);
				break;
			case 10:
				item = new TransformerItem(StackTransformer.class);
				break;
			case 11:
				item = new TransformerItem(TabletTransformer.class);
				break;
			case 12:
				item = new TransformerItem(ZoomInTransformer.class);
				break;
			case 13:
				item = new TransformerItem(ZoomOutSlideTransformer.class);
				break;
			case 14:
				item = new TransformerItem(ZoomOutTranformer.class);
				break;
			default:
				item = new TransformerItem(DefaultTransformer.class);
				break;
		}
		return item;
	}

	/**
	 * State adapter: fragments of pages away from the current one are destroyed with their state
	 * saved, so getItem must build a fresh fragment each time it is asked.
	 */
	public static class ViewPagerAdapter extends FragmentStatePagerAdapter {
		static {
			// binds the native method bodies of this class
			fixHelper.fixfunc(new int[]{1013, 1014, 1015, 1016});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists2.class.toString();
			}
		}

		String[] Titles;
		int tabsCount;

		public ViewPagerAdapter(FragmentManager fragmentManager, String[] titles, int tabsCount) {
			super(fragmentManager);
			// The titles array is stored by reference, not copied; tabsCount is kept apart from
			// titles.length.
			Titles = titles;
			this.tabsCount = tabsCount;
		}

		@Override
		public Fragment getItem(int position) {
			return position == 0 ? new Introduce().newInstance() : new EFSTools().newInstance();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return Titles[position];
		}

		@Override
		public int getCount() {
			return tabsCount;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_efstools);
		mHandler = new EFSToolsActivity$2(this);
		APKDownloadRunnable = new EFSToolsActivity$1(this);
		EFSDownloadRunnable = new EFSToolsActivity$3(this);
		TabsNumber = 2;
		titles = new String[TabsNumber];
		for (int i = 0; i < TabsNumber; i++) {
			titles[i] = getTabText(i);
		}
		mTabHost = (MaterialTabHost) findViewById(R.id.materialTabHost);
		mPager = (ViewPager) findViewById(R.id.pager);
		mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), titles, TabsNumber);
		mPager.setAdapter(mAdapter);
		mPager.addOnPageChangeListener(new EFSToolsActivity$20(this));
		setupTransformerStyle();
		createTab();
		checkPermissions();
		checkRootPermissions();
		queryLatestAPKUpdate();
	}

	@Override
	public void onTabReselected(MaterialTab tab) {
		mPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabSelected(MaterialTab tab) {
		mPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(MaterialTab tab) {
	}

	/**
	 * TargetApi(23) because runtime permission results exist only from API level 23.
	 */
	@Override
	@TargetApi(Build.VERSION_CODES.M)
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
		if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
			if (!granted) {
				showErrorDialog(this, getString(R.string.permission_refused), getString(R.string.storage_permission_refused));
			}
			if (checkPhoneStatePermission()) {
				QueryORRegisteID();
			}
		} else if (requestCode == READ_PHONE_STATE_REQUEST_CODE) {
			if (granted) {
				QueryORRegisteID();
			} else {
				showErrorDialog(this, getString(R.string.permission_refused), getString(R.string.phone_state_permission_refused));
			}
		}
	}

	@Override
	public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
		return super.onCreateView(parent, name, context, attrs);
	}

	@Override
	public View onCreateView(String name, Context context, AttributeSet attrs) {
		return super.onCreateView(name, context, attrs);
	}

	/**
	 * A picked folder gets the backup; a picked file is restored once it is seen to be an EFS
	 * image, and refused otherwise.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK || data == null || data.getData() == null) {
			return;
		}
		String path = processDestinationPath(data);
		if (requestCode == REQUEST_DIR) {
			BackupEFS2Path(path);
		} else if (requestCode == REQUEST_FILE) {
			if (checkEFSFileVaild(path)) {
				RestoreEFS2Device(path, false);
			} else {
				showErrorDialog(this, getString(R.string.efs_image_invalid), path);
			}
		}
	}

	public EFSToolsActivity() { }

	/**
	 * access$5 reads and access$9 writes this field.
	 */
	private int downloadEFSProgress;
	/**
	 * Codes for the EFS download stages; none shares a value with the DOWN_APK_ codes (-37 to
	 * -33).
	 */
	static final int DOWN_EFS_START = -81;
	static final int DOWN_EFS_OVER = 80;
	static final int DOWN_EFS_UPDATE = -87;
	static final int DOWN_EFS_URL_ERROR = -88;
	static final int DOWN_EFS_IO_ERROR = -89;
	/**
	 * Permission request codes; they must stay distinct so each result matches its request.
	 */
	private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;
	private static final int READ_PHONE_STATE_REQUEST_CODE = 2;
	/**
	 * access$4 reads and access$3 writes this field.
	 */
	private int downloadAPKProgress;

	String APKDownloadURL;
	String DownloadAPKFileDIR;
	protected String DownloadEFSFileDIR;
	String APKDownloadFilePath;
	protected String EFSDownloadURL;
	protected String EFSDownloadFilePath;
	public String UserID;
	private ViewPagerAdapter mAdapter;
	private ViewPager mPager;
	/**
	 * Private; helper classes read it through access$21.
	 */
	private MaterialTabHost mTabHost;
	/**
	 * Private; helper classes read it through access$2.
	 */
	private Handler mHandler;
	int TabsNumber;
	/**
	 * Private; helper classes set and read it through access$18 and access$19.
	 */
	private Thread EFSDownloadThread;
	Thread APKDownloadThread;
	/**
	 * Private; helper classes read both runnables through access$14 and access$17.
	 */
	private Runnable APKDownloadRunnable;
	private Runnable EFSDownloadRunnable;
	boolean EFSDownloading;
	int handlerMsgEFS;
	int handlerMsgAPK;
	public String[] titles;
	/**
	 * APK download stage codes, -37 to -33.
	 */
	static final int DOWN_APK_START = -37;
	static final int DOWN_APK_OVER = -35;
	static final int DOWN_APK_UPDATE = -36;
	static final int DOWN_APK_URL_ERROR = -34;
	static final int DOWN_APK_IO_ERROR = -33;
	boolean UMENG_SUPPORT;
	/**
	 * Activity request codes; 666 and 777 differ from each other and from the permission codes 1
	 * and 2.
	 */
	final static int REQUEST_DIR = 666;
	final static int REQUEST_FILE = 777;

	EditText URLInput;
}
