/*
 * Declares the entry point through which a component fills JournalActivityView's injected field.
 */
package com.miratec.journal.widget;

public interface JournalActivityView_GeneratedInjector {
  void injectJournalActivityView(JournalActivityView journalActivityView);
}
