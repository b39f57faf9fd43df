/*
 * Declares the method through which Hilt injects dependencies into a JournalFragment.
 */
package com.miratec.journal.main;

public interface JournalFragment_GeneratedInjector {
  void injectJournalFragment(JournalFragment journalFragment);
}
