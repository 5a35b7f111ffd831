/*
 * Holds configured terms in one static list that each constructor appends to, which the chat
 * filter scans.
 */
package com.Dordatec.enums;

import java.util.ArrayList;
import java.util.List;

public class Word {
	/**
	 * Every constructed Word is appended here, duplicates included; initWords empties it.
	 */
	private static ArrayList<Word> allWords = new ArrayList<Word>();
	private String word;
	
	public Word(String word){
		this.word = word;
		allWords.add(this);
	}
	
	public static List<Word> getAllWords(){
		return allWords;
	}
	
	/**
	 * Returns the first word equal to value ignoring case, or null when none matches.
	 */
	public static Word getWord(String value){
		for (Word word : allWords){
			if (word.getSwearWord().equalsIgnoreCase(value))return word;
		}
		return null;
	}
	
	public String getSwearWord(){
		return word;
	}
	
	public int getLength(){
		return word.length();
	}
}
