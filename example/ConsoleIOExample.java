/*
 * Runs a menu loop: each pass reads a numbered choice, calls the matching ConsoleIO prompt with
 * fixed bounds, prints whatever it returned, and reads the next choice.
 */
import lib.ConsoleIO;

// Tries each prompt of ConsoleIO from a menu, until Quit (0) is chosen.
public class ConsoleIOExample {

	public static void main(String[] args) {
		String[] prompts = {"Yes/no", "Byte", "Short", "Int", "Long", "Float", "Double", "Text", "Char"};
		// Passing true offers a Quit entry numbered 0, and the other choices count from 1 in array
		// order, so 1 is "Yes/no" and 9 is "Char".
		int choice = ConsoleIO.promptForMenuSelection(prompts, true);
		while (choice != 0) {
			// Stays null only if the choice matches no case below.
			Object answer = null;
			switch (choice) {
				case 1: answer = ConsoleIO.promptForBool("Is it raining? (yes/no) ", "yes", "no"); break;
				case 2: answer = ConsoleIO.promptForByte("A byte from 1 to 10: ", (byte) 1, (byte) 10); break;
				case 3: answer = ConsoleIO.promptForShort("A short from -100 to 100: ", (short) -100, (short) 100); break;
				case 4: answer = ConsoleIO.promptForInt("An int from 1 to 1000: ", 1, 1000); break;
				// The upper bound is above the int range, so the L suffix is needed for this
				// literal to compile.
				case 5: answer = ConsoleIO.promptForLong("A long from 0 to 10000000000: ", 0L, 10000000000L); break;
				case 6: answer = ConsoleIO.promptForFloat("A float from 0 to 1: ", 0f, 1f); break;
				case 7: answer = ConsoleIO.promptForDouble("A double from -1 to 1: ", -1.0, 1.0); break;
				case 8: answer = ConsoleIO.promptForInput("Your name: ", false); break;
				case 9: answer = ConsoleIO.promptForChar("A letter from a to f: ", 'a', 'f'); break;
			}
			System.out.println("Returned: " + answer);
			choice = ConsoleIO.promptForMenuSelection(prompts, true);
		}
	}
}
