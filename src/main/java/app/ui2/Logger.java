/*
 * Static wrappers that pass messages to the com.orhanobut.logger library at warn, debug, error and
 * info level.
 */
package app.ui2;

public class Logger
{
	private static final String TAG = Logger.class.getSimpleName();

	public static void warn(String message)
	{
		com.orhanobut.logger.Logger.w(message);
	}

	public static void debug(String message)
	{
		com.orhanobut.logger.Logger.d(message);
	}

	public static void error(String message)
	{
		com.orhanobut.logger.Logger.e(message);
	}

	public static void info(String message)
	{
		com.orhanobut.logger.Logger.i(message);
	}

	public static void logException(Exception e)
	{
		// Builds one error message: the exception text, then each stack frame on its own indented
		// line.
		String logMsg = "Exception-->" + e.toString();
		for (StackTraceElement strk : e.getStackTrace())
		{
			logMsg += "\n          " + strk.toString();
		}
		com.orhanobut.logger.Logger.e(logMsg);
	}
}
