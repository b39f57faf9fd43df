/*
 * Declares the entry point through which a component fills JournalNewFragment's injected fields.
 */
package com.miratec.journal.main;

public interface JournalNewFragment_GeneratedInjector {
  void injectJournalNewFragment(JournalNewFragment journalNewFragment);
}
