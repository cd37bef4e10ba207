/*
 * Reads typed values from the resource table of one fixed package, building a new package Context
 * on every call. A caller first turns a name into an id with getPersonalizationIdentifier, then
 * passes that id to a typed getter such as getPersonalizationString or getPersonalizationDrawable.
 * getPackageContext does the same context building for any package name. Each method catches only
 * NameNotFoundException, prints it, and falls back to null, 0, 0.0F or false. Other resource
 * exceptions, such as Resources.NotFoundException for an id absent from that table, reach the
 * caller.
 */
package personalization.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;

/**
 * Abstract, with static members only. Every getter calls createPackageContext for
 * "com.belritix" again on each call. For many reads, get one context through
 * getPersonalizationContext and read from its Resources.
 */
public abstract class PersonalizationResourceContentProvider {
   public PersonalizationResourceContentProvider() {
   }

   // Flag 7 combines CONTEXT_INCLUDE_CODE, CONTEXT_IGNORE_SECURITY and CONTEXT_RESTRICTED.
   public static Context getPackageContext(Context pContext, String packageName) {
      // Stays null both for a null pContext and for a package that is not installed, so the caller
      // must check the result before calling getResources on it.
      Context packageContext = null;
      if(pContext != null) {
         try {
            packageContext = pContext.createPackageContext(packageName, 7);
         } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
         }
      }

      return packageContext;
   }

   public static XmlResourceParser getPersonalizationAnimation(Context pContext, int id) {
      XmlResourceParser xparser = null;
      if(pContext != null) {
         try {
            Resources localResources = pContext.createPackageContext("com.belritix", 7).getResources();
            // Ids must come from the "com.belritix" table, for example via
            // getPersonalizationIdentifier. An id from the caller's own R names a different entry
            // there. An id of 0, getIdentifier's miss value, returns null here instead of
            // throwing.
            if(id <= 0) {
               xparser = null;
            } else {
               xparser = localResources.getAnimation(id);
            }
         } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
         }
      }

      return xparser;
   }

   public static boolean getPersonalizationBoolen(Context pContext, int id) {
      // pContext is used without a null test, so it must be non-null. A result of false covers id
      // <= 0 and a missing package as well as a stored false, so those cases cannot be told apart.
      boolean bool = false;

      try {
         Resources localResources = pContext.createPackageContext("com.belritix", 7).getResources();
         if(id > 0) {
            bool = localResources.getBoolean(id);
         }
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
      }

      return bool;
   }

   public static Context getPersonalizationContext(Context pContext) {
      Context c = null;
      if(pContext != null) {
         try {
            c = pContext.createPackageContext("com.belritix", 7);
         } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
         }
      }

      return c;
   }

   public static float getPersonalizationDimension(Context pContext, int id) {
      // getDimension returns a value already scaled to pixels by the target's display metrics.
      // pContext must be non-null, and 0.0F is returned for id <= 0 or a missing package.
      float dimension = 0.0F;

      try {
         Resources localResources = pContext.createPackageContext("com.belritix", 7).getResources();
         if(id > 0) {
            dimension = localResources.getDimension(id);
         }
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
      }

      return dimension;
   }

   public static Drawable getPersonalizationDrawable(Context pContext, int id) {
      Drawable drawable = null;
      if(pContext != null) {
         try {
            Resources localResources = pContext.createPackageContext("com.belritix", 7).getResources();
            if(id <= 0) {
               drawable = null;
            } else {
               // With a null theme, theme attributes referenced inside the drawable are not
               // resolved.
               drawable = localResources.getDrawable(id, null);
            }
         } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
         }
      }

      return drawable;
   }

   public static int getPersonalizationIdentifier(Context pContext, String name) {
      int identifier = 0;

      try {
         // Always searches the type "id", so a string, drawable or other resource name resolves
         // only through the three-argument overload below. A result of 0 means the name was not
         // found or the package is missing.
         identifier = pContext.createPackageContext("com.belritix", 7).getResources().getIdentifier(name, "id", "com.belritix");
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
      }

      return identifier;
   }

   public static int getPersonalizationIdentifier(Context pContext, String name, String defType) {
      int identifier = 0;

      try {
         // defType is the table type, such as "string" or "drawable", and the id should then go to
         // the getter of that same type.
         identifier = pContext.createPackageContext("com.belritix", 7).getResources().getIdentifier(name, defType, "com.belritix");
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
      }

      return identifier;
   }

   public static Integer getPersonalizationInteger(Context pContext, int id) {
      // Returns null for a null context, a missing package or id <= 0, so "no value" stays
      // distinct from a stored 0.
      Integer localInteger = null;
      if(pContext != null) {
         int value = 0;

         try {
            Resources localResources = pContext.createPackageContext("com.belritix", 7).getResources();
            if(id > 0) {
               value = localResources.getInteger(id);
            }
         } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Returning here, instead of falling through, stops a missing package from producing
            // Integer 0 through the id > 0 branch below.
            return null;
         }

         // Tests id again so that id <= 0 leaves localInteger null rather than boxing the default
         // value 0.
         if(id > 0) {
            localInteger = Integer.valueOf(value);
         }
      }

      return localInteger;
   }

   public static XmlResourceParser getPersonalizationLayout(Context pContext, int id) {
      XmlResourceParser xparser = null;
      if(pContext != null) {
         try {
            Resources localResources = pContext.createPackageContext("com.belritix", 7).getResources();
            if(id <= 0) {
               xparser = null;
            } else {
               xparser = localResources.getLayout(id);
            }
         } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
         }
      }

      return xparser;
   }

   public static String getPersonalizationString(Context pContext, int id) {
      String string = null;
      if(pContext != null) {
         try {
            Resources localResources = pContext.createPackageContext("com.belritix", 7).getResources();
            if(id <= 0) {
               string = null;
            } else {
               // An id that is positive but absent from the fixed package's table throws
               // Resources.NotFoundException here, because that exception is not caught.
               string = localResources.getString(id);
            }
         } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
         }
      }

      return string;
   }

   public static CharSequence[] getPersonalizationStringArray(Context pContext, int id) {
      String[] strings = null;
      if(pContext != null) {
         try {
            Resources localResources = pContext.createPackageContext("com.belritix", 7).getResources();
            if(id <= 0) {
               strings = null;
            } else {
               // The String[] from getStringArray is returned as CharSequence[] through array
               // covariance, so the elements are plain Strings with no styling.
               strings = localResources.getStringArray(id);
            }
         } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
         }
      }

      return strings;
   }

   public static XmlResourceParser getPersonalizationXml(Context pContext, int id) {
      XmlResourceParser xparser = null;
      if(pContext != null) {
         try {
            Resources localResources = pContext.createPackageContext("com.belritix", 7).getResources();
            if(id <= 0) {
               xparser = null;
            } else {
               // The caller owns the returned parser and should release it with close() after
               // parsing.
               xparser = localResources.getXml(id);
            }
         } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
         }
      }

      return xparser;
   }
}
