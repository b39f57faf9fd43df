/*
 * Declares the entry point through which a component fills JournalShareActivity's injected fields.
 */
package com.miratec.journal.main;

public interface JournalShareActivity_GeneratedInjector {
  void injectJournalShareActivity(JournalShareActivity journalShareActivity);
}
