/*
 * Reports whether the app runs as an instant app and caches the answer for one application
 * context. The method is synchronized, so the two static fields change together, and a call with a
 * different application context object recomputes the answer. From Android O the PackageManager
 * answers directly; older releases test whether the instant-apps runtime class can be loaded.
 */
package instantapp;

import android.content.Context;

import android.os.Build;

public class InstantAppDetector
{
	public static Context cachedContext;
	public static Boolean cachedInstantApp;

	public static synchronized boolean isInstantApp(Context context)
	{
		Context applicationContext = context.getApplicationContext();
		boolean bool;
		if ((cachedContext != null) && (cachedInstantApp != null) && (cachedContext == applicationContext)) {
			bool = cachedInstantApp.booleanValue();
		} else {
			cachedInstantApp = null;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
				cachedInstantApp = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
			else {
				// Older platforms: an instant app is detected by the presence of the runtime class
				try
				{
					context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
					cachedInstantApp = Boolean.TRUE;
				} catch (ClassNotFoundException e) {
					cachedInstantApp = Boolean.FALSE;
				}
			}
			cachedContext = applicationContext;
			bool = cachedInstantApp.booleanValue();
		}

		return bool;
	}
}
