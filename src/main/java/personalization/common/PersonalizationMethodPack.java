/*
 * Resolves Android resource names to integer ids and matches device model strings against fixed
 * lists. The getGlobalIdentifierby* methods search the system Resources, while the
 * getIdentifierby* methods search the Resources of a Context the caller supplies, under a package
 * name the caller chooses. Each lookup method only fixes the resource type string it passes to
 * Resources.getIdentifier, so a returned 0 means the name was not found. The is*SeriesDevice
 * predicates compare one string, ignoring case, with a hard-coded list of model codes. The class
 * keeps no state, so its methods can be called in any order and from any thread.
 */
package personalization.common;

import android.content.Context;
import android.content.res.Resources;

/**
 * Has no fields and every member is static, so callers use the class name and never need the
 * public constructor.
 */
public class PersonalizationMethodPack {
   public PersonalizationMethodPack() {
   }

   // The global lookups try the framework package first and fall back to Samsung's TouchWiz resources.
   public static int getGlobalIdentifierbyAnimation(String aid) {
      // Resources.getSystem() holds only framework resources, so an app's own table is never
      // searched here. When the "android" lookup is non-zero, that lookup runs a second time and
      // its id is returned. Otherwise the fallback package's result is returned, which is 0 when
      // neither package defines the name. For example, a name defined in both packages yields the
      // "android" id, and a name defined in only the fallback yields the fallback id.
      return Resources.getSystem().getIdentifier(aid, "anim", "android") != 0?Resources.getSystem().getIdentifier(aid, "anim", "android"):Resources.getSystem().getIdentifier(aid, "anim", "touchwiz");
   }

   /**
    * Uses the type "animator", which is separate from "anim" above, so one name can resolve to a
    * different id in each type, or to 0 in one of them.
    */
   public static int getGlobalIdentifierbyAnimator(String aid) {
      return Resources.getSystem().getIdentifier(aid, "animator", "android") != 0?Resources.getSystem().getIdentifier(aid, "animator", "android"):Resources.getSystem().getIdentifier(aid, "animator", "touchwiz");
   }

   public static int getGlobalIdentifierbyArray(String aid) {
      // The type "array" covers string, integer and typed arrays, because they all share one type
      // in the resource table.
      return Resources.getSystem().getIdentifier(aid, "array", "android") != 0?Resources.getSystem().getIdentifier(aid, "array", "android"):Resources.getSystem().getIdentifier(aid, "array", "touchwiz");
   }

   public static int getGlobalIdentifierbyAttr(String aid) {
      // An "attr" id names an attribute that is resolved through a Theme, not a value read
      // directly with a Resources getter.
      return Resources.getSystem().getIdentifier(aid, "attr", "android") != 0?Resources.getSystem().getIdentifier(aid, "attr", "android"):Resources.getSystem().getIdentifier(aid, "attr", "touchwiz");
   }

   public static int getGlobalIdentifierbyBoolean(String aid) {
      // getIdentifier matches the type name literally, so the short form "bool" is required here;
      // "boolean" would find nothing.
      return Resources.getSystem().getIdentifier(aid, "bool", "android") != 0?Resources.getSystem().getIdentifier(aid, "bool", "android"):Resources.getSystem().getIdentifier(aid, "bool", "touchwiz");
   }

   public static int getGlobalIdentifierbyColor(String aid) {
      return Resources.getSystem().getIdentifier(aid, "color", "android") != 0?Resources.getSystem().getIdentifier(aid, "color", "android"):Resources.getSystem().getIdentifier(aid, "color", "touchwiz");
   }

   public static int getGlobalIdentifierbyDimen(String aid) {
      return Resources.getSystem().getIdentifier(aid, "dimen", "android") != 0?Resources.getSystem().getIdentifier(aid, "dimen", "android"):Resources.getSystem().getIdentifier(aid, "dimen", "touchwiz");
   }

   public static int getGlobalIdentifierbyDrawable(String aid) {
      return Resources.getSystem().getIdentifier(aid, "drawable", "android") != 0?Resources.getSystem().getIdentifier(aid, "drawable", "android"):Resources.getSystem().getIdentifier(aid, "drawable", "touchwiz");
   }

   public static int getGlobalIdentifierbyFraction(String aid) {
      // A "fraction" id is read with Resources.getFraction, which also takes a base and a parent
      // multiplier.
      return Resources.getSystem().getIdentifier(aid, "fraction", "android") != 0?Resources.getSystem().getIdentifier(aid, "fraction", "android"):Resources.getSystem().getIdentifier(aid, "fraction", "touchwiz");
   }

   public static int getGlobalIdentifierbyIdentification(String aid) {
      // The type "id" yields a view or item id under the same fallback order, not a value that can
      // be read.
      return Resources.getSystem().getIdentifier(aid, "id", "android") != 0?Resources.getSystem().getIdentifier(aid, "id", "android"):Resources.getSystem().getIdentifier(aid, "id", "touchwiz");
   }

   public static int getGlobalIdentifierbyInteger(String aid) {
      return Resources.getSystem().getIdentifier(aid, "integer", "android") != 0?Resources.getSystem().getIdentifier(aid, "integer", "android"):Resources.getSystem().getIdentifier(aid, "integer", "touchwiz");
   }

   public static int getGlobalIdentifierbyInterpolator(String aid) {
      return Resources.getSystem().getIdentifier(aid, "interpolator", "android") != 0?Resources.getSystem().getIdentifier(aid, "interpolator", "android"):Resources.getSystem().getIdentifier(aid, "interpolator", "touchwiz");
   }

   public static int getGlobalIdentifierbyLayout(String aid) {
      return Resources.getSystem().getIdentifier(aid, "layout", "android") != 0?Resources.getSystem().getIdentifier(aid, "layout", "android"):Resources.getSystem().getIdentifier(aid, "layout", "touchwiz");
   }

   public static int getGlobalIdentifierbyMenu(String aid) {
      return Resources.getSystem().getIdentifier(aid, "menu", "android") != 0?Resources.getSystem().getIdentifier(aid, "menu", "android"):Resources.getSystem().getIdentifier(aid, "menu", "touchwiz");
   }

   public static int getGlobalIdentifierbyPlural(String aid) {
      // The type is "plurals", with the trailing s, to match the table's type name; "plural" would
      // find nothing.
      return Resources.getSystem().getIdentifier(aid, "plurals", "android") != 0?Resources.getSystem().getIdentifier(aid, "plurals", "android"):Resources.getSystem().getIdentifier(aid, "plurals", "touchwiz");
   }

   public static int getGlobalIdentifierbyRAW(String aid) {
      // A "raw" id is opened as a stream with Resources.openRawResource rather than parsed as XML
      // or a value.
      return Resources.getSystem().getIdentifier(aid, "raw", "android") != 0?Resources.getSystem().getIdentifier(aid, "raw", "android"):Resources.getSystem().getIdentifier(aid, "raw", "touchwiz");
   }

   public static int getGlobalIdentifierbyString(String aid) {
      return Resources.getSystem().getIdentifier(aid, "string", "android") != 0?Resources.getSystem().getIdentifier(aid, "string", "android"):Resources.getSystem().getIdentifier(aid, "string", "touchwiz");
   }

   public static int getGlobalIdentifierbyStyle(String aid) {
      return Resources.getSystem().getIdentifier(aid, "style", "android") != 0?Resources.getSystem().getIdentifier(aid, "style", "android"):Resources.getSystem().getIdentifier(aid, "style", "touchwiz");
   }

   public static int getGlobalIdentifierbyXml(String aid) {
      return Resources.getSystem().getIdentifier(aid, "xml", "android") != 0?Resources.getSystem().getIdentifier(aid, "xml", "android"):Resources.getSystem().getIdentifier(aid, "xml", "touchwiz");
   }

   public static int getIdentifierbyAnimation(Context aContext, String aid, String packageName) {
      // The search runs on aContext's Resources, so to reach another app's table pass a context
      // from PersonalizationResourceContentProvider.getPackageContext.
      return aContext.getResources().getIdentifier(aid, "anim", packageName);
   }

   public static int getIdentifierbyAnimator(Context aContext, String aid, String packageName) {
      // Unlike the global lookups, only one package is searched, so a miss in packageName returns
      // 0 directly and no fallback is tried.
      return aContext.getResources().getIdentifier(aid, "animator", packageName);
   }

   public static int getIdentifierbyArray(Context aContext, String aid, String packageName) {
      return aContext.getResources().getIdentifier(aid, "array", packageName);
   }

   public static int getIdentifierbyAttr(Context aContext, String aid, String packageName) {
      return aContext.getResources().getIdentifier(aid, "attr", packageName);
   }

   public static int getIdentifierbyBoolean(Context aContext, String aid, String packageName) {
      return aContext.getResources().getIdentifier(aid, "bool", packageName);
   }

   public static int getIdentifierbyColor(Context aContext, String aid, String packageName) {
      return aContext.getResources().getIdentifier(aid, "color", packageName);
   }

   public static int getIdentifierbyDimen(Context aContext, String aid, String packageName) {
      return aContext.getResources().getIdentifier(aid, "dimen", packageName);
   }

   public static int getIdentifierbyDrawable(Context aContext, String aid, String packageName) {
      return aContext.getResources().getIdentifier(aid, "drawable", packageName);
   }

   public static int getIdentifierbyFraction(Context aContext, String aid, String packageName) {
      return aContext.getResources().getIdentifier(aid, "fraction", packageName);
   }

   public static int getIdentifierbyIdentification(Context aContext, String aid, String packageName) {
      // Uses the type "id", as getGlobalIdentifierbyIdentification does, but searches packageName
      // through aContext instead of the system table.
      return aContext.getResources().getIdentifier(aid, "id", packageName);
   }

   public static int getIdentifierbyInteger(Context aContext, String aid, String packageName) {
      return aContext.getResources().getIdentifier(aid, "integer", packageName);
   }

   public static int getIdentifierbyInterpolator(Context aContext, String aid, String packageName) {
      return aContext.getResources().getIdentifier(aid, "interpolator", packageName);
   }

   public static int getIdentifierbyLayout(Context aContext, String aid, String packageName) {
      return aContext.getResources().getIdentifier(aid, "layout", packageName);
   }

   public static int getIdentifierbyMenu(Context aContext, String aid, String packageName) {
      return aContext.getResources().getIdentifier(aid, "menu", packageName);
   }

   public static int getIdentifierbyPlural(Context aContext, String aid, String packageName) {
      // Uses "plurals" for the same reason as the global plural lookup, so a name that exists
      // resolves to a non-zero id.
      return aContext.getResources().getIdentifier(aid, "plurals", packageName);
   }

   public static int getIdentifierbyRAW(Context aContext, String aid, String packageName) {
      return aContext.getResources().getIdentifier(aid, "raw", packageName);
   }

   public static int getIdentifierbyString(Context aContext, String aid, String packageName) {
      return aContext.getResources().getIdentifier(aid, "string", packageName);
   }

   public static int getIdentifierbyStyle(Context aContext, String aid, String packageName) {
      return aContext.getResources().getIdentifier(aid, "style", packageName);
   }

   public static int getIdentifierbyXml(Context aContext, String aid, String packageName) {
      return aContext.getResources().getIdentifier(aid, "xml", packageName);
   }

   public static boolean isNote4SeriesDevice(String inputString) {
      // The match is exact apart from letter case: "sm-n910c" matches, but a code with an extra
      // suffix or surrounding whitespace does not. The || chain stops at the first match.
      // inputString must be non-null, because equalsIgnoreCase is called on it and a null receiver
      // throws NullPointerException.
      return inputString.equalsIgnoreCase("SM-N9100") || inputString.equalsIgnoreCase("SM-N9106W") || inputString.equalsIgnoreCase("SM-N9108V") || inputString.equalsIgnoreCase("SM-N9109W") || inputString.equalsIgnoreCase("SM-N910H") || inputString.equalsIgnoreCase("SM-N910C") || inputString.equalsIgnoreCase("SM-N910U") || inputString.equalsIgnoreCase("SM-N910F") || inputString.equalsIgnoreCase("SM-N910FD") || inputString.equalsIgnoreCase("SM-N910FQ") || inputString.equalsIgnoreCase("SM-N9150") || inputString.equalsIgnoreCase("SM-N910W8") || inputString.equalsIgnoreCase("SM-N910R4") || inputString.equalsIgnoreCase("SM-N910S") || inputString.equalsIgnoreCase("SM-N910L") || inputString.equalsIgnoreCase("SM-N910K") || inputString.equalsIgnoreCase("SM-N910G") || inputString.equalsIgnoreCase("SM-N910X") || inputString.equalsIgnoreCase("SM-N910A") || inputString.equalsIgnoreCase("SM-N910V") || inputString.equalsIgnoreCase("SM-N910T") || inputString.equalsIgnoreCase("SM-N910P") || inputString.equalsIgnoreCase("SM-N910T1");
   }

   public static boolean isNote5SeriesDevice(String inputString) {
      // Works the same way as isNote4SeriesDevice: case is ignored, the whole string must equal
      // one listed code, and a null argument throws.
      return inputString.equalsIgnoreCase("SM-N9200") || inputString.equalsIgnoreCase("SM-N9208") || inputString.equalsIgnoreCase("SM-N920P") || inputString.equalsIgnoreCase("SM-N920T") || inputString.equalsIgnoreCase("SM-N920V") || inputString.equalsIgnoreCase("SM-N920S") || inputString.equalsIgnoreCase("SM-N920L") || inputString.equalsIgnoreCase("SM-N920K") || inputString.equalsIgnoreCase("SM-N920C") || inputString.equalsIgnoreCase("SM-N920F") || inputString.equalsIgnoreCase("SM-N920G");
   }

   public static boolean isNote7SeriesDevice(String inputString) {
      // Matches only whole codes from this list, so "SM-N930F" returns true and "SM-N930FD"
      // returns false.
      return inputString.equalsIgnoreCase("SM-N9300") || inputString.equalsIgnoreCase("SM-N930F") || inputString.equalsIgnoreCase("SM-N930A") || inputString.equalsIgnoreCase("SM-N930V") || inputString.equalsIgnoreCase("SM-N930P") || inputString.equalsIgnoreCase("SM-N930T") || inputString.equalsIgnoreCase("SM-N930S") || inputString.equalsIgnoreCase("SM-N930L") || inputString.equalsIgnoreCase("SM-N930K");
   }

   public static boolean isS5SeriesDevice(String inputString) {
      // Both the short codes and the longer codes with trailing letters are listed one by one,
      // because no prefix matching is done.
      return inputString.equalsIgnoreCase("SM-G9008V") || inputString.equalsIgnoreCase("SM-G9008W") || inputString.equalsIgnoreCase("SM-G9006V") || inputString.equalsIgnoreCase("SM-G9006W") || inputString.equalsIgnoreCase("SM-G9009D") || inputString.equalsIgnoreCase("SM-G9009W") || inputString.equalsIgnoreCase("SM-G900F") || inputString.equalsIgnoreCase("SM-G900I") || inputString.equalsIgnoreCase("SM-G900S") || inputString.equalsIgnoreCase("SM-G900L") || inputString.equalsIgnoreCase("SM-G900K");
   }

   public static boolean isS6EdgePlusSeriesDevice(String inputString) {
      // Accepts two codes, neither of which appears in isS6EdgeSeriesDevice, so the two predicates
      // never both return true for the same string.
      return inputString.equalsIgnoreCase("SM-G9280") || inputString.equalsIgnoreCase("SM-G9287");
   }

   public static boolean isS6EdgeSeriesDevice(String inputString) {
      // Holds codes from two number ranges in one list, so both ranges return true here.
      return inputString.equalsIgnoreCase("SM-G9200") || inputString.equalsIgnoreCase("SM-G9208") || inputString.equalsIgnoreCase("SM-G9209") || inputString.equalsIgnoreCase("SM-G920A") || inputString.equalsIgnoreCase("SM-G920F") || inputString.equalsIgnoreCase("SM-G920FQ") || inputString.equalsIgnoreCase("SM-G920I") || inputString.equalsIgnoreCase("SM-G920S") || inputString.equalsIgnoreCase("SM-G920L") || inputString.equalsIgnoreCase("SM-G920K") || inputString.equalsIgnoreCase("SM-G925A") || inputString.equalsIgnoreCase("SM-G925F") || inputString.equalsIgnoreCase("SM-G925FQ") || inputString.equalsIgnoreCase("SM-G925I") || inputString.equalsIgnoreCase("SM-G925S") || inputString.equalsIgnoreCase("SM-G925L") || inputString.equalsIgnoreCase("SM-G925K") || inputString.equalsIgnoreCase("SM-G925V") || inputString.equalsIgnoreCase("SM-G925W8") || inputString.equalsIgnoreCase("SM-G925T");
   }

   public static boolean isS7SeriesDevice(String inputString) {
      // No code in this list appears in any other predicate of the class, so for a given string at
      // most one is*SeriesDevice method returns true.
      return inputString.equalsIgnoreCase("SM-G9350") || inputString.equalsIgnoreCase("SM-G9300") || inputString.equalsIgnoreCase("SM-G9308") || inputString.equalsIgnoreCase("SM-G930F") || inputString.equalsIgnoreCase("SM-G935F") || inputString.equalsIgnoreCase("SM-G930S") || inputString.equalsIgnoreCase("SM-G930L") || inputString.equalsIgnoreCase("SM-G930K") || inputString.equalsIgnoreCase("SM-G930T") || inputString.equalsIgnoreCase("SM-G930A") || inputString.equalsIgnoreCase("SM-G930V") || inputString.equalsIgnoreCase("SM-G935A") || inputString.equalsIgnoreCase("SM-G935V") || inputString.equalsIgnoreCase("SM-G935T") || inputString.equalsIgnoreCase("SM-G935S") || inputString.equalsIgnoreCase("SM-G935L") || inputString.equalsIgnoreCase("SM-G935K");
   }
}
