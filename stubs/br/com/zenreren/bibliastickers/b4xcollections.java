package br.com.zenreren.bibliastickers;

/** Replacement for the collections code module, written from the callers (they only declare fields of it). */
public class b4xcollections {
}
