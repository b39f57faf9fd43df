/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package com.miratec.fasting;

public final class FastingApplication_ComponentTreeDeps {
}
