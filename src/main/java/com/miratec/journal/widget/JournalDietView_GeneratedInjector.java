/*
 * Declares the entry point through which a component fills JournalDietView's injected field.
 */
package com.miratec.journal.widget;

public interface JournalDietView_GeneratedInjector {
  void injectJournalDietView(JournalDietView journalDietView);
}
