/*
 * Holds shared string constants in one class with no methods: punctuation and control characters,
 * math and unit symbols, paired Chinese and English UI words, Android resource type names, and the
 * package and process names of apps on the device. Callers read the static fields directly.
 * Nothing here is computed except two case variants, which are derived once when the class
 * initializes. Most fields are final, but the Null charset and the UI word fields are mutable
 * statics, so a write to one of them is seen by every later reader in the same process.
 */
package personalization.common.utils;

/**
 * Provide basic value pack.
 */
public class PersonalizationConstantValuesPack
{
    public static final String mNullString = "";

    /**
     * A single ASCII space, which String.trim removes; it is distinct from mNullString.
     */
    public static final String mBlankString = " ";

    /**
     * Line feed only, so splitting Windows text on this value leaves a trailing carriage return
     * (mEnter) on each line.
     */
    public static final String mNewLine = "\n";

    public static final String mDoubleQuotationMarks = "\"";

    public static final String mSingleQuotationMarks = "'";

    public static final String mOpenBracket = "[";

    public static final String mCloseBracket = "]";

    /**
     * Both brackets in one string, so a comparison matches the pair as a whole and never either
     * bracket alone.
     */
    public static final String mSquareBracket = "[]";

    /**
     * Two hyphens, distinct from mHyphen, which holds one.
     */
    public static final String mDash = "--";

    /**
     * Holds the same character as mMinusSymbol, so the two strings are equal and either can be
     * compared against input.
     */
    public static final String mHyphen = "-";

    public static final String mExclamationPoint = "!";

    /**
     * A carriage return control character, not a full line break; put it before mNewLine to form a
     * CRLF sequence.
     */
    public static final String mEnter = "\r";

    public static final String mNewPage = "\f";

    public static final String mBackspace = "\b";

    public static final String mHashSymbol = "#";

    public static final String mComma = ",";

    public static final String mFullStop = ".";

    public static final String mOpenParenthesis = "(";

    public static final String mCloseParenthesis = ")";

    public static final String mOpenCurlyBraces = "{";

    public static final String mCloseCurlyBraces = "}";

    public static final String mCurlysBraces = "{}";

    public static final String mParentheses = "()";

    public static final String mColon = ":";

    public static final String mSemicolon = ";";

    /**
     * Three ASCII full stops, not the single ellipsis character, so its length is 3.
     */
    public static final String mEllipsis = "...";

    public static final String mQuestionMark = "?";

    public static final String mPercentSymbol = "%";

    public static final String mAmpersandSymbol = "&";

    public static final String mPlusSymbol = "+";

    public static final String mMinusSymbol = "-";

    /**
     * The non-ASCII symbols from here on are single Unicode characters, and they compare unequal
     * to ASCII look-alikes such as the letter x.
     */
    public static final String mMultipliedbySymbol = "×";

    public static final String mDividedbySymbol = "÷";

    public static final String mCelsiusSystemSymbol = "℃";

    public static final String mDegreeSymbol = "°";

    /**
     * A prime character, not the apostrophe held by mSingleQuotationMarks.
     */
    public static final String mMinuteSymbol = "′";

    /**
     * Not the ASCII double quote held by mDoubleQuotationMarks, so the two never match each other.
     */
    public static final String mSecondSymbol = "〃";

    public static final String mPlusMinusSymbol = "±";

    public static final String mEqualsSymbol = "=";

    public static final String mNotEqualsSymbol = "≠";

    public static final String mLessThanEqualsSymbol = "≤";

    public static final String mMoreThanEqualsSymbol = "≥";

    /**
     * This is the fullwidth form, not ASCII '<', so a search for this value misses ASCII text; the
     * same holds for mMoreThanSymbol below.
     */
    public static final String mLessThanSymbol = "＜";

    public static final String mMoreThanSymbol = "＞";

    public static final String mNotLessThanSymbol = "≮";

    public static final String mNotMoreThanSymbol = "≯";

    /**
     * A fullwidth currency sign, so it does not equal the narrow form of the same sign.
     */
    public static final String mRMBSymbol = "￥";

    public static final String mApproximatelyEqualSymbol = "≈";

    public static final String mEquivalentSymbol = "≡";

    public static final String mEqualApproximatelyEqualSymbol = "≌";

    public static final String mPermillSymbol = "‰";

    public static final String mDollarSign = "$";

    public static final String mUnderscoreSymbol = "_";

    public static final String mSlash = "/";

    /**
     * The Java escape for one backslash, so the string has length 1.
     */
    public static final String mBackSlash = "\\";

    /**
     * A plain pipe. As a regular expression, for example in String.split, it means alternation of
     * two empty patterns, so "a|b".split(mSplitSymbol) gives a, |, b rather than a and b.
     */
    public static final String mSplitSymbol = "|";

    /**
     * The regex-escaped pipe for String.split or replaceAll, so "a|b".split(mSplitSymbolConvert)
     * gives a and b.
     */
    public static final String mSplitSymbolConvert = "\\|";

    /**
     * Not final, so it can be reassigned at run time.
     */
    public static String mNullCharset = "Null";

    /**
     * Both case variants are computed once at class initialization with the default locale, so a
     * later change to mNullCharset does not update them.
     */
    public static String mNullCharsetUppercase = mNullCharset.toUpperCase();

    public static String mNullCharsetLowercase = mNullCharset.toLowerCase();

    /**
     * UI words in Chinese carry a Zh suffix, and their English counterparts further down carry an
     * En suffix. The English confirm word is the field named Confirm, which has no suffix. All of
     * them are mutable statics rather than compile-time constants, so readers see any
     * reassignment.
     */
    public static String YesZh = "是";
    public static String NoZh = "否";
    public static String UnknownZh = "未知";
    public static String NotsupportedZh = "不支持的";
    public static String NotAvailableZh = "不可用";
    public static String OKZh = "确定";
    /**
     * NOZh and NOEn hold the cancel word, while NoZh and NoEn hold the no word; the names differ
     * only in letter case.
     */
    public static String NOZh = "取消";
    public static String ConfirmZh = "确认";
    public static String YesEn = "Yes";
    public static String NoEn = "No";
    public static String UnknownEn = "Unknown";
    public static String NotsupportedEn = "Not supported";
    public static String NotAvailableEn = "Unavailable";
    public static String OKEn = "OK";
    public static String NOEn = "Cancel";
    public static String Confirm = "Confirm";
    public static String NotsupportedFeatureZh = "不支持的特性";
    public static String NotsupportedFeatureEn = "Not supported features";
    public static String SupportedFeatureZh = "支持的特性";
    public static String SupportedFeatureEn = "Supported features";

    /**
     * Resource type names as used in Android resource references and in the defType argument of
     * Resources.getIdentifier, for example getIdentifier(name, mStringTypeResources, packageName).
     */
    public static final String mDrawableTypeResources = "drawable";

    public static final String mIdentificationTypeResources = "id";

    public static final String mStringTypeResources = "string";

    public static final String mBooleanTypeResources = "bool";

    public static final String mIntegerTypeResources = "integer";

    public static final String mDimenTypeResources = "dimen";

    public static final String mXmlTypeResources = "xml";

    public static final String mArrayTypeResources = "array";

    public static final String mColorTypeResources = "color";

    /**
     * The value is lowercase raw, matching the res/raw folder, even though the field name uses
     * capitals.
     */
    public static final String mRAWTypeResources = "raw";

    public static final String mPluralTypeResources = "plurals";

    public static final String mAnimTypeResources = "anim";

    public static final String mAnimatorTypeResources = "animator";

    public static final String mInterpolatorTypeResources = "interpolator";

    public static final String mStyleTypeResources = "style";

    public static final String mLayoutTypeResources = "layout";

    public static final String mMenuTypeResources = "menu";

    public static final String mAttrTypeResources = "attr";

    public static final String mFractionTypeResources = "fraction";

    /**
     * Two Chinese channel label strings, compared or shown exactly as written.
     */
    public static final String mFreeChannel = "普通版";

    public static final String mOfficialChannel = "捐赠版";

    /**
     * Base package of this app family. Each of the four names after it extends it with a dotted
     * suffix, so a startsWith test on this value matches all of them.
     */
    public static final String mPersonalizationPackageName = "com.belritix";

    public static final String mPersonalizationCRMPackageName = "com.belritix.parts.crm";

    public static final String mPersonalizationLocationLauncherPackageName = "com.belritix.location";

    public static final String mPersonalizationPartsPackageName = "com.belritix.parts";

    public static final String mPersonalizationPartsHelperPackageName = "com.belritix.parts.helper";

    /**
     * Begins with a colon, the Android manifest form for a private process; the running process
     * name is the owning package name followed by this suffix.
     */
    public static final String mPersonalizationPartsCaptchaProcessName = ":SMSCaptchaService";

    public static final String mContactPackageName = "com.android.contacts";

    public static final String mMmsPackageName = "com.android.mms";

    public static final String mSettingsPackageName = "com.android.settings";

    /**
     * Same value as mPhonePackageName below, so a match on one is also a match on the other.
     */
    public static final String mTeleServicePackageName = "com.android.phone";
    
    public static final String mInCallUIPackageName = "com.android.incallui";

    /**
     * The bare package name of the Android framework itself, which is also the package that system
     * resources are looked up under.
     */
    public static final String mAndroidPackageName = "android";

    /**
     * A process name, not a package name, so it is compared against running process names.
     */
    public static final String mAndroidCoreProcessName = "android.process.acore";

    public static final String mPackageInstallerPackageName = "com.android.packageinstaller";

    public static final String mGooglePackageInstallerPackageName = "com.google.android.packageinstaller";

    public static final String mShellPackageName = "com.android.shell";

    public static final String mBluetoothPackageName = "com.android.bluetooth";

    public static final String mPhonePackageName = "com.android.phone";

    public static final String mSystemUIPackageName = "com.android.systemui";

    public static final String mXPOSEDInstaller = "de.robv.android.xposed.installer";

    public static final String mSuperSUPackageName = "eu.chainfire.supersu";

    public static final String mTelecomPackageName = "com.android.server.telecom";

    /**
     * Has no dots, unlike the package names around it, so an exact package comparison is unlikely
     * to match it.
     */
    public static final String mTouchWizPackageName = "touchwiz";

    public static final String mTouchWizLauncherPackageName = "com.sec.android.app.launcher";

    public static final String mClockPagePackageName = "com.sec.android.app.clockpackage";

    public static final String mDigitClockPackageName = "com.sec.android.widgetapp.digitalclock";

    /**
     * A resource entry name rather than a package name.
     */
    public static final String mAndroidLauncherIconRsourcesName = "ic_launcher_android";

    /**
     * Vendor package names follow. Their prefixes vary, so a single prefix test does not cover all
     * of them.
     */
    public static final String mSAMSUNGPhoneNumberLocatorServicePackageName = "com.sgmc.phonenumberlocatorservice";

    public static final String mSAMSUNGPackageInstallerPackageName = "com.samsung.android.packageinstaller";

    public static final String mSAMSUNGInCallUIPackageName = "com.samsung.android.incallui";

    public static final String mSAMSUNGContactPackageName = "com.samsung.android.contacts";

    public static final String mSAMSUNGAppLockPackageName = "com.samsung.android.applock";

    public static final String mSAMSUNGThemeCenterPackageName = "com.samsung.android.themecenter";

    public static final String mSAMSUNGThemeStorePackageName = "com.samsung.android.themestore";

    public static final String mSAMSUNGPeopleStripePackageName = "com.samsung.android.service.peoplestripe";

    public static final String mSAMSUNGCocktailBarServicePackageName = "com.samsung.android.app.cocktailbarservice";

    public static final String mSAMSUNGKNOXSecurityLogAgentPackageName = "com.samsung.android.securitylogagent";

    public static final String mSAMSUNGKNOXBBCAgentPackageName = "com.samsung.android.bbc.bbcagent";

    public static final String mSAMSUNGKNOXKLMSAgentPackageName = "com.samsung.klmsagent";

    public static final String mSAMSUNGFingerprintServicePackageName = "com.samsung.android.fingerprint.service";

    public static final String mSAMSUNGBlueLightFilterPackageName = "com.samsung.android.bluelightfilter";

    public static final String mSAMSUNGCalendarPackageName = "com.samsung.android.calendar";

    public static final String mSAMSUNGCalculatorPackageName = "com.sec.android.app.popupcalculator";

    public static final String mSAMSUNGMemoPackageName = "com.samsung.android.app.memo";

    public static final String mSAMSUNGCameraPackageName = "com.sec.android.app.camera";

    public static final String mSAMSUNGMessagingPackageName = "com.samsung.android.messaging";

    public static final String mSAMSUNGGalleryPackageName = "com.sec.android.gallery3d";

    public static final String mSAMSUNGSmartManagerCNPackageName = "com.samsung.android.sm_cn";

    public static final String mSAMSUNGSmartManagerPackageName = "com.samsung.android.sm";

    public static final String mSAMSUNGBrowserPackageName = "com.sec.android.app.sbrowser";

    public static final String mSAMSUNGPayPackageName = "com.samsung.android.spay";

    public static final String mSAMSUNGAppsEdgePackageName = "com.samsung.android.app.appsedge";

    public static final String mSAMSUNGTaskEdgePackageName = "com.samsung.android.app.taskedge";

    public static final String mSAMSUNGAODPackageName = "com.samsung.android.app.aodservice";

    public static final String mSAMSUNGMTPApplicationPackageName = "com.samsung.android.MtpApplication";

    public static final String mSAMSUNGMusicPackageName = "com.sec.android.app.music";

    public static final String mSAMSUNGMusicCHNPackageName = "com.samsung.android.app.music.chn";

    public static final String mSAMSUNGSettingsReceiverPackageName = "com.samsung.android.SettingsReceiver";

    public static final String mSAMSUNGEmergencyProviderPackageName = "com.sec.android.provider.emergencymode";
}
