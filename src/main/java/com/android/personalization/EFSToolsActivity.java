package com.android.personalization;

import a.does.not.Exists2;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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
import com.ali.fixHelper;
import com.belritix.parts.EFSTools.base.BaseAppCompatActivity;
import com.belritix.parts.EFSTools.base.BaseFragmentv4;

import it.neokree.materialtabs.MaterialTab;
import it.neokree.materialtabs.MaterialTabHost;
import it.neokree.materialtabs.MaterialTabListener;

import java.util.Random;

/**
 * Activity behind the EFS tools screen. Almost every method body is native and bound in the static
 * block, so this file holds only fields, signatures and accessors.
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

	// accessors used by the native bodies of the helper classes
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

	native void setupTransformerStyle();

	native public void showMustUpdateDialog();

	native protected void showUpdateDialog(String[] apkResult);

	native String processDestinationPath(Intent data);

	private native String getTabText(int position);

	native void typeEFSUrlDialog();

	native private void queryEFSAddr(EditText urlInput, String id);

	native private String generateEFSPartitionInformation();

	native private void checkRootPermissions();

	native private void ROOTInstallAPK();

	@Override
	native public void onResume();

	@Override
	native public void onPause();

	native private void checkPermissions();

	native private void wipeEFSPartition();

	native void BackupEFS2Path(String path);

	native void RestoreEFS2Device(String path, boolean fromNet);

	native private boolean checkPhoneStatePermission();

	native private boolean checkStoragePermission();

	native private void queryLatestAPKUpdate();

	native private void QueryORRegisteID();

	native void createTab();

	native void startDownloadAPKTask(String[] apkResult);

	native void installAPK();

	native protected void ask2InstallAPK();

	native boolean checkEFSFileVaild(String path);

	native protected void downloadEFSImagefromNet(String url);

	/**
	 * Inner, not static, fragment: each instance keeps a reference to the enclosing activity.
	 * newInstance is an instance method, so it needs an existing fragment to be called on.
	 */
	public class Introduce extends BaseFragmentv4 {
		static {
			// binds the native method bodies of this class
			fixHelper.fixfunc(new int[]{2073, 2074, 2075, 2076, 2077, 2078, 2079});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists2.class.toString();
			}
		}

		native public Introduce newInstance();

		native protected void openWebsiteDialog(String link);

		@Override
		native public void onCreate(Bundle savedInstanceState);

		@Override
		native public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

		@Override
		native public void onPause();

		@Override
		native public void onResume();

		public Introduce() { }
	}

	/**
	 * Same shape as Introduce: an inner fragment tied to the enclosing activity.
	 */
	public class EFSTools extends BaseFragmentv4 {
		static {
			// binds the native method bodies of this class
			fixHelper.fixfunc(new int[]{2024, 2025, 2026, 2027, 2028, 2029, 2030, 2031});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists2.class.toString();
			}
		}

		native public EFSTools newInstance();

		@Override
		native public void onCreate(Bundle savedInstanceState);

		@Override
		native public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

		native private void chooseDIR2Backup();

		native private void chooseFile2Restore();

		@Override
		native public void onPause();

		@Override
		native public void onResume();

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
		native public String toString();
	}

	/**
	 * Picks a page transformer at random; a new Random is made on each call.
	 */
	static TransformerItem randomTransformerItem() {
		TransformerItem item;
		// nextInt(14) yields 0 to 13. Values 0 and 1 reach the default, so DefaultTransformer
		// comes up 2 times in 14, and cases 2 to 13 once in 14 each.
		switch (new Random().nextInt(14)) {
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
	public class ViewPagerAdapter extends FragmentStatePagerAdapter {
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
		native public Fragment getItem(int position);

		@Override
		native public CharSequence getPageTitle(int position);

		@Override
		native public int getCount();
	}

	@Override
	native protected void onCreate(Bundle savedInstanceState);

	@Override
	native public void onTabReselected(MaterialTab tab);

	@Override
	native public void onTabSelected(MaterialTab tab);

	@Override
	native public void onTabUnselected(MaterialTab tab);

	/**
	 * TargetApi(23) because runtime permission results exist only from API level 23.
	 */
	@Override
	@TargetApi(23)
	native public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

	@Override
	native public View onCreateView(View parent, String name, Context context, AttributeSet attrs);

	@Override
	native public View onCreateView(String name, Context context, AttributeSet attrs);

	@Override
	native public void onActivityResult(int requestCode, int resultCode, Intent data);

	public EFSToolsActivity() { }

	/**
	 * access$5 reads and access$9 writes this field.
	 */
	private int downloadEFSProgress;
	/**
	 * Codes for the EFS download stages; none shares a value with the DOWN_APK_ codes (-37 to
	 * -33).
	 */
	private static final int DOWN_EFS_START = -81;
	private static final int DOWN_EFS_OVER = 80;
	private static final int DOWN_EFS_UPDATE = -87;
	private static final int DOWN_EFS_URL_ERROR = -88;
	private static final int DOWN_EFS_IO_ERROR = -89;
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
	private static final int DOWN_APK_START = -37;
	private static final int DOWN_APK_OVER = -35;
	private static final int DOWN_APK_UPDATE = -36;
	private static final int DOWN_APK_URL_ERROR = -34;
	private static final int DOWN_APK_IO_ERROR = -33;
	boolean UMENG_SUPPORT;
	/**
	 * Activity request codes; 666 and 777 differ from each other and from the permission codes 1
	 * and 2.
	 */
	final static int REQUEST_DIR = 666;
	final static int REQUEST_FILE = 777;

	EditText URLInput;
}
