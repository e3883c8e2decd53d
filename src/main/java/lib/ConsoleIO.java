package lib;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/* Basics:
 * Lets you use the console for user input (reads keyboard input)
 * 
 * Options:
 * Has several prompts for different data types (Chars, Strings, Boolean, Byte, Short, Int, Long, Float and Doubles)
 * Number and char prompts take a range of allowed values
 * The Prompt informs user of what is wanted and if they give invalid input ask them until they give correct input
 * The menu prompt can also offer a quit option, which returns 0
 * Prompts are returned as the data type they are  (ex: prompting for an int will return said int)
 */
public class ConsoleIO {
	
	//prompt for options
	public static int promptForMenuSelection(String[] options, boolean withQuit) {//menu prompt
		//declares
		BufferedReader keyboard = new BufferedReader(new InputStreamReader(System.in));
		boolean isInvalid = true;
		// A failed parse leaves userSelection unchanged. The first time round it is -10, which the
		// range check below refuses. Later it still holds the value that kept the loop going, so
		// unparsable input is always refused too.
		int userSelection = -10;
		do{
			
			//prompt user
			System.out.println("Options:");
			// Option numbers shown are 1-based. The text at index i-1 is printed next to number i.
			for (int i=1; i<=options.length; i++){//print options
				System.out.println(i + ") " + options[i-1]);
			}
			// Quit is listed last but numbered 0, so option numbers stay 1-based and match the
			// array index plus one.
			if (withQuit) {
				System.out.println("\n" + 0 + ") Quit");
			}
			System.out.print("\nSelection: ");
			
			String userSelect = null;
			try{ 
				userSelect = keyboard.readLine();//get input
			}catch(IOException e1){
				System.out.println("Sorry you broke something");
			}
			
			try{
				userSelection = Integer.parseInt(userSelect);//make sure input makes sense
				}catch(NumberFormatException e){
				}
			
			//figure out if input is correct
			if ((withQuit && userSelection == 0)) {
				System.out.println("Bye Bye!");
				isInvalid = false;
			}
			else if (userSelection > options.length || (!withQuit && userSelection <=0) || (withQuit && userSelection<0)) {
				System.out.println("Please enter a valid number.");
				isInvalid = true;
			}
			else {
				System.out.println("cool... *changes subject*\n");
				isInvalid = false;
			}
		}while (isInvalid);
		return userSelection;
	}
	
	//booleans
	public static boolean promptForBool(String prompt, String trueString, String falseString) {//bool	
		//declares
		BufferedReader keyboard = new BufferedReader(new InputStreamReader(System.in));
		boolean isInvalid = true;
		boolean returnState = false;
		// Input that matches neither string, ignoring case, reprompts without a message. The loop
		// only ends on a match.
		do{	
			//prompts user for input with non-case sensitive user defined strings
			System.out.print("\n" + prompt);
			String userBool = null;
			try{ 
				userBool = keyboard.readLine();
			}
			catch(NullPointerException | IOException e1){
				System.out.println("Sorry you broke something");
				// Inside a do-while, continue jumps to the while test. isInvalid is still true
				// there, so the prompt repeats.
				continue;
			}
			// readLine gives null at end of input. This branch reprompts instead of letting
			// equalsIgnoreCase be reached.
			if (userBool == null) {
				System.out.println("Please enter a valid input");
				isInvalid = true;
			}
			else if (userBool.equalsIgnoreCase(trueString)) {//if the input is apart of case
				System.out.println("cool... *changes subject*\n");
				isInvalid = false;
				returnState = true;
			}
			else if (userBool.equalsIgnoreCase(falseString)) {//if the input is apart of case
				System.out.println("awe... *changes subject*\n");
				isInvalid = false;
			}	
		}while (isInvalid);
		return returnState;
	}
	
	//byte
	public static byte promptForByte(String prompt, byte min, byte max) {//byte
		//declares
		BufferedReader keyboard = new BufferedReader(new InputStreamReader(System.in));
		boolean isInvalid = true;
		byte byteNum = -24;
		do{	
			//prompt user
			System.out.print("\n" + prompt);
			String byteNumber = null;
			try{ 				
				byteNumber = keyboard.readLine();//get input
			}
			catch(IOException e1){
				System.out.println("Sorry you broke something");				
			}	
			try{ 
				byteNum = Byte.parseByte(byteNumber);//make sure input makes sense
			}
			catch(NumberFormatException e){
				//not a number, so reprompt
				System.out.println("Please input a valid number between " + min + " and " + max);
				// Same as in promptForBool: continue goes to the while test with isInvalid still
				// true, so the bounds check is skipped and the prompt repeats. Byte.parseByte also
				// throws NumberFormatException for null or for values outside -128 to 127.
				continue;
				}
			// Bounds are inclusive. With min 1 and max 10, both 1 and 10 are accepted.
			if (byteNum<min || byteNum>max) {//if out of bounds, reprompt
				System.out.println("Please input a valid number between " + min + " and " + max);
				isInvalid = true;
			}
			else {
				isInvalid = false;
			}
		}while (isInvalid);
		System.out.println("You chose " + byteNum);
		return byteNum;
	}
	
	//short
	public static short promptForShort(String prompt, short min, short max) {//short
		//declares
		BufferedReader keyboard = new BufferedReader(new InputStreamReader(System.in));
		boolean isInvalid = true;
		short shortNum = 1000;
		do{	
			//prompt user
			System.out.print("\n" + prompt);
			String shortNumber = null;
			try{ 				
				shortNumber = keyboard.readLine();//get input
			}
			catch(IOException e1){
				System.out.println("Sorry you broke something");				
			}	
			try{ 
				shortNum = Short.parseShort(shortNumber);//make sure input makes sense
			}
			catch(NumberFormatException e){
				//not a number, so reprompt
				System.out.println("Please input a valid number between " + min + " and " + max);
				continue;
				}
			if (shortNum<min || shortNum>max) {//if out of bounds, reprompt
				System.out.println("Please input a valid number between " + min + " and " + max);
				isInvalid = true;
			}
			else {
				isInvalid = false;
			}
		}while (isInvalid);
		System.out.println("You chose " + shortNum);
		return shortNum;
	}
	
	//int
	public static int promptForInt(String prompt, int min, int max) {//int
		//declares
		BufferedReader keyboard = new BufferedReader(new InputStreamReader(System.in));
		boolean isInvalid = true;
		int intNum = -1;
		do{	
			//prompt user
			System.out.print("\n" + prompt);
			String intNumber = null;
			
			// Reading, parsing and the range check share one try block. A parse failure skips the
			// range check and leaves isInvalid true, so the prompt repeats.
			try{ 				
				intNumber = keyboard.readLine();//get input
				intNum = Integer.parseInt(intNumber);//make sure input makes sense
				// Out-of-range values reprompt without a message. Only unparsable input prints the
				// allowed range.
				if (intNum<min || intNum>max) {//if out of bounds, reprompt
					isInvalid = true;
				}
				else {
					isInvalid = false;//if data is correct, then don't reprompt
				}
			}
			catch(IOException e1){
				System.out.println("Sorry you broke something");				
			}
			catch(NumberFormatException e){
				System.out.println("Please input a valid number between " + min + " and " + max);
				}
			
		}while (isInvalid);
		System.out.println("You chose " + intNum);
		return intNum;
	}
	
	//long
	public static long promptForLong(String prompt, long min, long max) {//long
		//declares
		BufferedReader keyboard = new BufferedReader(new InputStreamReader(System.in));
		boolean isInvalid = true;
		long longNum = 0;
		do{	
			//prompt user
			System.out.print("\n" + prompt);
			String longNumber = null;
			
			try{ 				
				longNumber = keyboard.readLine();//get input
				longNum = Long.parseLong(longNumber);//make sure input makes sense
				// As in promptForInt, bounds are inclusive and out-of-range input reprompts
				// silently.
				if (longNum<min || longNum>max) {//if out of bounds, reprompt
					isInvalid = true;
				}
				else {
					isInvalid = false;//if data is correct, then don't reprompt
				}
			}
			catch(IOException e1){
				System.out.println("Sorry you broke something");				
			}
			catch(NumberFormatException e){
				System.out.println("Please input a valid number between " + min + " and " + max);
				}
			
		}while (isInvalid);
		System.out.println("You chose " + longNum);
		return longNum;
	}
	
	//float
	public static float promptForFloat(String prompt, float min, float max) {//float
		//declares
		BufferedReader keyboard = new BufferedReader(new InputStreamReader(System.in));
		boolean isInvalid = true;
		float floatNum = 0;
		do{	
			//prompt user
			System.out.print("\n" + prompt);
			String floatNumber = null;
			
			try{ 				
				floatNumber = keyboard.readLine();//get input
				floatNum = Float.parseFloat(floatNumber);//make sure input makes sense
				// Bounds are inclusive, so a value exactly equal to min or max is accepted.
				if (floatNum<min || floatNum>max) {//if out of bounds, reprompt
					isInvalid = true;
				}
				else {
					isInvalid = false;//if data is correct, then don't reprompt
				}
			}
			catch(IOException e1){
				System.out.println("Sorry you broke something");				
			}
			catch(NullPointerException | NumberFormatException e){
				System.out.println("Please input a valid number between " + min + " and " + max);
				}
			
		}while (isInvalid);
		
		System.out.println("You chose " + floatNum);
		return floatNum;
	}
	
	//double
	public static double promptForDouble(String prompt, double min, double max) {//double
		//declares
		BufferedReader keyboard = new BufferedReader(new InputStreamReader(System.in));
		boolean isInvalid = true;
		double doubleNum = 0;
		do{	
			//prompt user
			System.out.print("\n" + prompt);
			String doubleNumber = null;
			
			try{ 				
				doubleNumber = keyboard.readLine();//get input
				doubleNum = Double.parseDouble(doubleNumber);//make sure input makes sense
				if (doubleNum<min || doubleNum>max) {//if out of bounds, reprompt
					isInvalid = true;
				}
				else {
					isInvalid = false;//if data is correct, then don't reprompt
				}
			}
			catch(IOException e1){
				System.out.println("Sorry you broke something");				
			}
			catch(NullPointerException | NumberFormatException e){
				System.out.println("Please input a valid number between " + min + " and " + max);
				}
			
		}while (isInvalid);
		System.out.println("You chose " + doubleNum);
		return doubleNum;
	}
		
	//string
	public static String promptForInput(String prompt, boolean allowEmpty) {
		//declares
		BufferedReader keyboard = new BufferedReader(new InputStreamReader(System.in));
		boolean isInvalid = true;
		String anyInput = null;
		do{
			
			//prompt user for input
			System.out.print(prompt);
			try{ 
				anyInput = keyboard.readLine();
			}catch(NullPointerException | IOException e){
			}
			
			//figure out if data is correct inorder to determine whether to repeat or not
			if (allowEmpty==true) {
				if (anyInput == null || anyInput.equalsIgnoreCase("")) {//no matter what there is no way to put in a data input it will always be valid even in the case of null
					isInvalid = false;
				}
				else {
					isInvalid = false;
				}
			}
			else if (allowEmpty==false) {
				// With allowEmpty false, the loop ends only on a non-empty line. An empty line and
				// a failed read are treated the same.
				if(anyInput == null || anyInput.equalsIgnoreCase("")) {//nothing was entered or it's an error which is all lumped together
					System.out.println("Please enter something");					
					isInvalid = true;
				}
				else {
					isInvalid = false;
				}
			}	
		}while (isInvalid);
		// The accepted input is echoed back before it is returned.
		System.out.println(anyInput);
		return anyInput;
	}
	
	///char
	public static char promptForChar(String prompt, char min, char max) {
		//declares
		BufferedReader keyboard = new BufferedReader(new InputStreamReader(System.in));
		boolean isInvalid = true;
		// Starts as char 0, so the first attempt only passes the range check when min is char 0.
		char inputChar = 0;

		do{	
			//prompt user for input
			System.out.print(prompt);
			String userChar = null;
			try{ 
				userChar = keyboard.readLine();
			}catch(IOException | NullPointerException e){
			}
			
			// Lines of two or more characters are not read into inputChar, so inputChar keeps
			// whatever it held before.
			if (userChar != null && userChar.length() >=2) {//only allow one character to be entered into a char data type
				System.out.println("Please enter 1 character for a Char");
			}
			else {//if there is only one character entered
				// An empty line or end of input makes charAt(0) throw, which is swallowed, leaving
				// inputChar as it was.
				try {
					inputChar = userChar.charAt(0);
				}catch(NullPointerException | StringIndexOutOfBoundsException e) {
				}
			}
			
			//figure out if data is correct inorder toKNOW whether to repeat or not
			if (inputChar <= max && inputChar >=min) {
				System.out.println("You chose " + inputChar);
				isInvalid = false;
			}
			else {
				System.out.println("Please enter a char between " + min + " and " + max);				
				isInvalid = true;
			}
		}while (isInvalid);
		return inputChar;
	}
	
}
