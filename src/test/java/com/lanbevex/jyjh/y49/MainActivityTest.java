/*
 * Robolectric tests drive MainActivity with text commands through call. call maps the first word
 * of each line to an activity method or a Sjyx hook and returns the log captured so far.
 * Assertions match text logged by Sjyx and UnityPlayer. Start.run reads the same commands from
 * standard input, for manual runs.
 */
package com.lanbevex.jyjh.y49;

import static org.junit.Assert.*;

import com.sijiu7.common.Sjyx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	/** The start. */
	@RunWith(RobolectricTestRunner.class)
	public static class Start
	{
		@Test
		public void run()
		{
			// Echoes log lines to the console, so the effect of each command shows as it runs.
			ShadowLog.stream = System.out;
			MainActivity activity = Robolectric.setupActivity(MainActivity.class);
			for (Scanner in = new Scanner(System.in); in.hasNextLine(); )
				call(activity, in.nextLine());
		}
	}

	static String call(MainActivity activity, String... lines)
	{
		for (String line : lines) {
			String[] words = line.split(" ", 2);
			// A bare command passes null, so "Login" alone sets Sjyx.account to null, and the
			// login test expects that to send no ON_LOGIN.
			String rest = words.length > 1 ? words[1] : null;
			// Unknown first words match no case and do nothing.
			switch (words[0]) {
				case "Login" -> { Sjyx.account = rest; activity.Login(); }
				case "Logout" -> Sjyx.userListener.onLogout(null);
				case "UpdatePlayerInfo" -> activity.UpdatePlayerInfo(rest);
				case "CreateRole" -> activity.CreateRole(rest);
				case "UpdateLevel" -> activity.UpdateLevel(Integer.parseInt(rest));
				case "Pay" -> activity.Pay(rest);
				case "Exit" -> activity.Exit();
			}
		}
		// Returns the whole log, not only this call's lines, so a pattern may match earlier
		// output.
		return ShadowLog.getLogs().toString();
	}

	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	@Test
	public void start()
	{
		assertTrue(call(activity).contains("-----msg:init 49 y49key"));
	}

	@Test
	public void login()
	{
		assertFalse(call(activity, "Login").contains("ON_LOGIN"));
		// From "1 al tok sig", uid is 1, token is tok and sign is sig; time accepts whatever
		// digits the login produced.
		assertTrue(call(activity, "Login 1 al tok sig").matches("(?s).*ON_LOGIN\\(r=49you&token=tok&uid=1&time=\\d+&sign=sig\\).*"));
		assertTrue(call(activity, "Logout").contains("ON_LOGOUT(null)"));
	}

	@Test
	public void roleReports()
	{
		// The pattern checks order: the level report keeps the first role but with level 4.
		assertTrue(call(activity, "UpdatePlayerInfo 7 H 3 2 S 9 1 G", "UpdateLevel 4", "CreateRole 8 M 1 3 T 0 0 P")
				.matches("(?s).*enterServer, 7, H, 3, 2, S, 9, 1, G].*levelUp, 7, H, 4, 2, S, 9, 1, G].*createRole, 8, M, 1, 3, T, 0, 0, P].*"));
	}

	@Test
	public void pay()
	{
		assertTrue(call(activity, "Pay 6 1001 B77").contains("充值界面关闭closed unpaid"));
	}

	@Test
	public void exit()
	{
		System.setSecurityManager(new SecurityManager() {
			// Turns System.exit into an exception that carries the status and whether the activity
			// was finishing. The test then gets the exception instead of the JVM exiting and
			// expects "0 true".
			public void checkExit(int status) { throw new SecurityException(status + " " + activity.isFinishing()); }
			public void checkPermission(java.security.Permission perm) {}
		});
		try {
			assertEquals("0 true", assertThrows(SecurityException.class, () -> call(activity, "Exit")).getMessage());
		} finally {
			System.setSecurityManager(null);
		}
	}

	@Test
	public void lifecycle()
	{
		// A separate controller runs the full lifecycle so that each Sjyx hook logs. The shared
		// activity then receives onNewIntent and onActivityResult directly.
		Robolectric.buildActivity(MainActivity.class).setup().pause().stop().restart().resume().destroy();
		activity.onNewIntent(null);
		activity.onActivityResult(1, 2, null);
		// Splits only before "on", so "onActivityResult, 1, 2" stays whole and matches the
		// "[onActivityResult, 1, 2" form that Arrays.toString logs.
		for (String call : "onPause onstop onRestart onResume onDestroy onNewIntent onActivityResult, 1, 2".split(" (?=on)"))
			assertTrue(call, call(activity).contains("[" + call));
	}
}
