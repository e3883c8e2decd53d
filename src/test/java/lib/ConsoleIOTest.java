/*
 * Tests ConsoleIO's prompts by replacing System.in with scripted keyboard lines and System.out
 * with a buffer, then checking both the returned value and the messages printed. Each test feeds
 * refused lines before a valid one, so a pass shows that the prompt asks again rather than
 * failing. Output is captured before each test and both streams are put back after it, so no test
 * leaks a redirected stream.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class ConsoleIOTest {

	// a prompt that loops at the end of input fails here instead of hanging
	@Rule
	public Timeout timeout = Timeout.seconds(5);

	/**
	 * These are saved when the instance is built, before any test swaps the streams, and JUnit
	 * builds a new instance for each test.
	 */
	private final InputStream originalIn = System.in;
	private final PrintStream originalOut = System.out;
	private ByteArrayOutputStream out;

	@Before
	public void captureOutput() {
		out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
	}

	@After
	public void restore() {
		System.setIn(originalIn);
		System.setOut(originalOut);
	}

	// each prompt makes its own reader, so each call gets its own stream
	private static void keyboard(String lines) {
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
	}

	// a terminal ends the input on Ctrl-D and still reads the lines typed after it
	private static void keyboardAfterCtrlD(String lines) {
		ByteArrayInputStream typed = new ByteArrayInputStream(lines.getBytes());
		// Only the single-byte read is overridden, and InputStream's default bulk read calls it,
		// so a reader sees end of stream on its first fill and the typed bytes on later fills.
		System.setIn(new InputStream() {
			boolean ended;

			@Override
			public int read() {
				if (!ended) {
					ended = true;
					return -1;
				}
				return typed.read();
			}
		});
	}

	@Test
	public void menuRefusesOtherNumbersAndQuitsOnZeroOnlyWithQuit() {
		String[] options = {"Tea", "Coffee"};
		// 3 is outside the two options, so it is refused once, and 0 then quits because Quit is
		// offered.
		keyboard("3\n0\n");
		assertEquals(0, ConsoleIO.promptForMenuSelection(options, true));
		assertTrue(out.toString().contains("0) Quit"));
		assertTrue(out.toString().contains("Please enter a valid number."));
		assertTrue(out.toString().contains("Bye Bye!"));

		out.reset();
		// Without Quit, both "tea" and "0" are refused, which gives the two messages counted below
		// before 2 is accepted.
		keyboard("tea\n0\n2\n");
		assertEquals(2, ConsoleIO.promptForMenuSelection(options, false));
		assertTrue(out.toString().contains("2) Coffee"));
		assertFalse(out.toString().contains("Quit"));
		// A limit of -1 keeps trailing empty pieces, so the count of pieces minus one is the count
		// of messages: 3 pieces give 2.
		assertEquals(2, out.toString().split("Please enter a valid number.", -1).length - 1);
	}

	@Test
	public void boolAsksUntilEitherStringMatchesIgnoringCase() {
		// "maybe" matches neither string, and "YES" matches "yes" once case is ignored.
		keyboard("maybe\nYES\n");
		assertTrue(ConsoleIO.promptForBool("Again? ", "yes", "no"));
		keyboard("No\n");
		assertFalse(ConsoleIO.promptForBool("Again? ", "yes", "no"));
	}

	@Test
	public void wholeNumbersAskUntilWithinInclusiveRange() {
		// 11 is refused and 10 is accepted, which shows the upper bound is inclusive.
		keyboard("11\n10\n");
		assertEquals(10, ConsoleIO.promptForByte("Byte: ", (byte) 1, (byte) 10));
		assertTrue(out.toString().contains("Please input a valid number between 1 and 10"));
		keyboard("lots\n-5\n");
		assertEquals(-5, ConsoleIO.promptForShort("Short: ", (short) -5, (short) 5));
		keyboard("101\n100\n");
		assertEquals(100, ConsoleIO.promptForInt("Int: ", 0, 100));
		// 9000000000 is too big for an int, so it must parse as a long, and it equals the upper
		// bound.
		keyboard("x\n9000000000\n");
		assertEquals(9000000000L, ConsoleIO.promptForLong("Long: ", 0L, 9000000000L));
		assertTrue(out.toString().contains("Please input a valid number between 0 and 9000000000"));
		assertTrue(out.toString().contains("You chose 9000000000"));
	}

	@Test
	public void decimalsAskUntilWithinInclusiveRange() {
		keyboard("1.5\n1\n");
		assertEquals(1f, ConsoleIO.promptForFloat("Float: ", 0f, 1f), 0f);
		keyboard("half\n0.25\n");
		assertEquals(0.25, ConsoleIO.promptForDouble("Double: ", 0.0, 1.0), 0.0);
		// The bounds print as 0.0 and 1.0 because they are formatted as doubles.
		assertTrue(out.toString().contains("Please input a valid number between 0.0 and 1.0"));
		assertTrue(out.toString().contains("You chose 0.25"));
		// The prompt must get past the end of input on its first read and still read the next
		// line, and the timeout fails the test if it loops instead.
		keyboardAfterCtrlD("1\n");
		assertEquals(1f, ConsoleIO.promptForFloat("Float: ", 0f, 1f), 0f);
		keyboardAfterCtrlD("1\n");
		assertEquals(1.0, ConsoleIO.promptForDouble("Double: ", 0.0, 1.0), 0.0);
	}

	@Test
	public void inputRefusesEmptyLineOnlyWhenNotAllowed() {
		keyboard("\nBob\n");
		assertEquals("Bob", ConsoleIO.promptForInput("Name: ", false));
		assertTrue(out.toString().contains("Please enter something"));
		keyboard("\n");
		// When empty input is allowed, a blank line comes back as an empty string instead of a new
		// prompt.
		assertEquals("", ConsoleIO.promptForInput("Note: ", true));
	}

	@Test
	public void charRefusesLongLinesAndCharsOutsideRange() {
		// "ab" is refused for its length, "z" for being out of range, and "c" is accepted.
		keyboard("ab\nz\nc\n");
		assertEquals('c', ConsoleIO.promptForChar("Letter: ", 'a', 'e'));
		assertTrue(out.toString().contains("Please enter 1 character for a Char"));
		assertTrue(out.toString().contains("Please enter a char between a and e"));
		keyboardAfterCtrlD("c\n");
		assertEquals('c', ConsoleIO.promptForChar("Letter: ", 'a', 'e'));
	}
}
