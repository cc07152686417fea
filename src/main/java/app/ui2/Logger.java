package app.ui2;

import app.util.LogManager;

public class Logger
{
	private static final String TAG = Logger.class.getSimpleName();

	public static void warn(String message)
	{
		// Priority 5 equals android.util.Log.WARN; 6 and 4 match ERROR and INFO.
		LogManager.printer.log(5, null, message, new Object[0]);
	}

	public static void debug(String message)
	{
		LogManager.printer.d(message);
	}

	public static void error(String message)
	{
		LogManager.printer.log(6, null, message, new Object[0]);
	}

	public static void info(String message)
	{
		LogManager.printer.log(4, null, message, new Object[0]);
	}

	public static void logException(Exception e)
	{
		// Every frame goes on its own indented line, so the whole trace is one log entry.
		String logMsg = "Exception-->" + e.toString();
		for (StackTraceElement strk : e.getStackTrace())
		{
			logMsg += "\n          " + strk.toString();
		}
		LogManager.printer.log(6, null, logMsg, new Object[0]);
	}
}
