package br.com.zenreren.bibliastickers;

/** A code module that the other modules refer to; nothing in the app calls into it. */
public class historico {
}
