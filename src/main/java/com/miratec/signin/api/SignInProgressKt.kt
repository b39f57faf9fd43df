/*
 * Declares two top-level integer constants for the sign-in package.
 */
package com.miratec.signin.api

const val LOGIN_PAGE_SIZE = 11

const val SignInProgressVersion = 1
