/*
 * Shows integer halving, a cast-based int/float swap, and how a sorted set differs from a list;
 * main runs the halving count on 10, then prints a set and a list.
 */
package com.dorvadex.streamChange;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

public class ArrayListExamples {

	public void remindercheck(int num) {
		int quotient = num;
		int count = 0;
		// Halves until one more halving would give 0; for 10 the quotient goes 10, 5, 2, 1, so Hey
		// prints three times and then 3.
		while ((quotient / 2) != 0) {
			System.out.println("Hey");
			quotient = quotient / 2;
			count++;
		}
		System.out.println(count);
	}

	private void typeConvert(int intValue, float floatValue) {
		System.out.println("before typecasting");
		System.out.println(intValue);
		System.out.println(floatValue);

		int t;
		t = intValue;
		// The cast truncates toward zero, so 3.9f becomes 3.
		intValue = (int) floatValue;
		floatValue = t;
		System.out.println("after typecasting");
		System.out.println(intValue);
		System.out.println(floatValue);

	}

	public static void main(String[] args) {
		String[] stringexample = { "Hey", "How are you" };
		ArrayListExamples examples = new ArrayListExamples();
		examples.remindercheck(10);
		SortedSet<String> setexample=new TreeSet<String>();
		setexample.add("zeta");
		setexample.add("beta");
		setexample.add("tata");
		setexample.add("tata");
		// Prints [beta, tata, zeta], sorted and with the second tata dropped.
		System.out.println(setexample);
		
		List<String> listexample=new ArrayList<String>();
		listexample.add("poda");
		listexample.add("zeta");
		listexample.add("bonda");
		listexample.add("poda");
		// The list keeps duplicates and insertion order, with the set's sorted items appended:
		// [poda, zeta, bonda, poda, beta, tata, zeta].
		listexample.addAll(setexample);
		
		System.out.println(listexample);

	}

}
