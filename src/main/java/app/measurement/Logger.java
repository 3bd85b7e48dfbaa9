/*
 * Formats diagnostic messages and writes them to Android logcat; warnings and errors can also be
 * queued as LogTask objects on the component's TaskScheduler. Callers use one of the LogHelper
 * fields built in the constructor, each with a fixed level and two flags. logAt builds the text
 * with buildLogMessage, which renders each argument with stringify and can redact numbers,
 * throwables and unknown objects. The logcat tag comes from getTag, which caches it on first use.
 */
package app.measurement;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.measurement.l9_2;

import validation.Preconditions;

public final class Logger extends InitializableTask {
    public final LogHelper debugLogger;
    public final LogHelper errorDeferredLogger;
    public final LogHelper errorLogger;
    public final LogHelper errorSamplingLogger;
    public final LogHelper infoLogger;
    public final LogHelper verboseLogger;
    public final LogHelper warnDeferredLogger;
    public final LogHelper warnLogger;
    public final LogHelper warnSamplingLogger;
    public String cachedTag = null;
    public char fillChar = 0;
    public long lastTimestamp = -1;

    public Logger(AppMeasurement appComponents) {
        super(appComponents);
        // Levels follow android.util.Log priorities: 6 ERROR, 5 WARN, 4 INFO, 3 DEBUG, 2 VERBOSE.
        // Only error and warn get three variants, which differ in which of the two boolean flags
        // is set.
        this.errorLogger = new LogHelper(this, 6, false, false);
        this.errorSamplingLogger = new LogHelper(this, 6, true, false);
        this.errorDeferredLogger = new LogHelper(this, 6, false, true);
        this.warnLogger = new LogHelper(this, 5, false, false);
        this.warnSamplingLogger = new LogHelper(this, 5, true, false);
        this.warnDeferredLogger = new LogHelper(this, 5, false, true);
        this.infoLogger = new LogHelper(this, 4, false, false);
        this.debugLogger = new LogHelper(this, 3, false, false);
        this.verboseLogger = new LogHelper(this, 2, false, false);
    }

    /**
     * Returns null for null input. Otherwise the wrapper makes stringify return the text unchanged
     * even when redaction is on, where a plain String would become "-".
     */
    public static NamedKey wrapMessage(String namedKey) {
        if (namedKey == null) {
            return null;
        }
        return new NamedKey(namedKey);
    }

    /**
     * Joins the non-empty parts, putting ": " after the key and ", " between values, and skips
     * empty parts without doubling separators. For example, key "Sent" with values "a", "" and "c"
     * gives "Sent: a, c". An empty key with only a third value "c" gives just "c".
     */
    public static String buildLogMessage(boolean z, String namedKey, Object obj, Object obj2, Object obj3) {
        String stringify = stringify(obj, z);
        String stringify2 = stringify(obj2, z);
        String stringify3 = stringify(obj3, z);
        StringBuilder sb = new StringBuilder();
        if (namedKey == null) {
            namedKey = "";
        }
        String str = "";
        if (!TextUtils.isEmpty(namedKey)) {
            sb.append(namedKey);
            str = ": ";
        }
        String str2 = ", ";
        if (!TextUtils.isEmpty(stringify)) {
            sb.append(str);
            sb.append(stringify);
            str = ", ";
        }
        if (!TextUtils.isEmpty(stringify2)) {
            sb.append(str);
            sb.append(stringify2);
        } else {
            str2 = str;
        }
        if (!TextUtils.isEmpty(stringify3)) {
            sb.append(str2);
            sb.append(stringify3);
        }
        return sb.toString();
    }

    public static String getPackageName(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // 46 is the character code of '.', so "a.b.C" yields "a.b".
        int lastIndexOf = str.lastIndexOf(46);
        if (lastIndexOf == -1) {
            l9_2.INSTANCE.get().value();
            // A name with no period yields "" when hideUnqualifiedClassNames resolves to true, and
            // the name itself otherwise.
            return ((Boolean) FeatureFlags.hideUnqualifiedClassNames.resolveValue(null)).booleanValue() ? "" : str;
        }
        return str.substring(0, lastIndexOf);
    }

    /**
     * Renders one log argument, and null becomes "". With z true, integers and longs become
     * digit-count ranges, throwables lose their message, and objects other than Boolean and
     * NamedKey become "-".
     */
    public static String stringify(Object obj, boolean z) {
        Long valueOf;
        String str = "";
        if (obj == null) {
            return "";
        }
        if (obj instanceof Integer) {
            valueOf = Long.valueOf(((Integer) obj).intValue());
        } else {
            valueOf = obj instanceof Long ? (Long) obj : null;
        }
        if (valueOf != null) {
            if (!z) {
                return obj.toString();
            }
            long longValue = valueOf.longValue();
            long abs = Math.abs(valueOf.longValue());
            String obj2 = obj.toString();
            // Values with a magnitude below 100 are printed exactly, for example 42 or -7.
            if (abs < 100) {
                return obj2;
            }
            if (obj2.charAt(0) == '-') {
                str = "-";
            }
            // Only the order of magnitude is kept, written as a range such as 100...999.
            String valueOf2 = String.valueOf(Math.abs(longValue));
            // For example, 12345 has five digits, so the bounds are 10^4 = 10000 and 10^5 - 1 =
            // 99999, giving "10000...99999". For -250 the sign goes before both bounds, giving
            // "-100...-999".
            long round = Math.round(Math.pow(10.0d, valueOf2.length() - 1));
            long round2 = Math.round(Math.pow(10.0d, valueOf2.length()) - 1.0d);
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append(round);
            sb.append("...");
            sb.append(str);
            sb.append(round2);
            return sb.toString();
        } else if (obj instanceof Boolean) {
            return obj.toString();
        } else {
            if (obj instanceof Throwable) {
                Throwable th = (Throwable) obj;
                // When redacting, only the exception's class name is kept, so the message that
                // toString would add is dropped.
                StringBuilder sb2 = new StringBuilder(z ? th.getClass().getName() : th.toString());
                String packageName = getPackageName(AppMeasurement.class.getCanonicalName());
                StackTraceElement[] stackTrace = th.getStackTrace();
                int length = stackTrace.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    StackTraceElement stackTraceElement = stackTrace[i];
                    if (!stackTraceElement.isNativeMethod()) {
                        String className = stackTraceElement.getClassName();
                        // Only the first non-native frame whose package matches the package of
                        // AppMeasurement is appended, so the message points at this program's own
                        // code.
                        if (className != null && getPackageName(className).equals(packageName)) {
                            sb2.append(": ");
                            sb2.append(stackTraceElement);
                            break;
                        }
                    }
                    i++;
                }
                return sb2.toString();
            } else if (obj instanceof NamedKey) {
                return ((NamedKey) obj).name;
            } else {
                return z ? "-" : obj.toString();
            }
        }
    }

    /**
     * i is an android.util.Log priority. z true skips logcat, and logcat output also depends on
     * Log.isLoggable for the tag. z2 true, or a level below WARN, stops the method there.
     * Otherwise str must be non-null and the message is queued as a LogTask. If the scheduler is
     * missing or not initialized, an error line is written instead.
     */
    public final void logAt(int i, boolean z, boolean z2, String str, Object obj, Object obj2, Object obj3) {
        if (!z && Log.isLoggable(getTag(), i)) {
            Log.println(i, getTag(), buildLogMessage(false, str, obj, obj2, obj3));
        }
        if (z2 || i < 5) {
            return;
        }
        Preconditions.checkNotNull(str);
        TaskScheduler taskScheduler = ((AppMeasurement) this.appComponents).scheduler;
        if (taskScheduler == null) {
            Log.println(6, getTag(), "Scheduler not set. Not logging error/warn");
            return;
        }
        if (!taskScheduler.initialized) {
            Log.println(6, getTag(), "Scheduler not initialized. Not logging error/warn");
            return;
        }
        // Levels 9 and above are clamped to 8 before they reach LogTask.
        if (i >= 9) {
            i = 8;
        }
        taskScheduler.schedule(new LogTask(this, i, str, obj, obj2, obj3));
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public final LogHelper getDebugLogger() {
        return this.debugLogger;
    }

    public final LogHelper getErrorLogger() {
        return this.errorLogger;
    }

    public final LogHelper getVerboseLogger() {
        return this.verboseLogger;
    }

    public final LogHelper getWarnDeferredLogger() {
        return this.warnDeferredLogger;
    }

    public final LogHelper getWarnLogger() {
        return this.warnLogger;
    }

    /**
     * Uses the app package as the tag when it is set, and "FA" otherwise. The result is cached in
     * cachedTag, and the lock keeps concurrent first calls consistent.
     */
    public final String getTag() {
        String str;
        synchronized (this) {
            if (this.cachedTag == null) {
                AppMeasurement appComponents = (AppMeasurement) this.appComponents;
                if (appComponents.appPackage != null) {
                    this.cachedTag = ((AppMeasurement) this.appComponents).appPackage;
                } else {
                    ((AppMeasurement) appComponents.config.appComponents).getClass();
                    this.cachedTag = "FA";
                }
            }
            Preconditions.checkNotNull(this.cachedTag);
            str = this.cachedTag;
        }
        return str;
    }
}
