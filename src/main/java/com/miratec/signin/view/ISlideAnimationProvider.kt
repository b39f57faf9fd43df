/*
 * Slide-in, slide-out and input-hiding contract shared by the sign-in step views.
 */
package com.miratec.signin.view

interface ISlideAnimationProvider {
    fun doAnimationIn()

    fun doAnimationOut()

    fun doNormalIn()

    fun doNormalOut()

    fun hideInputView()
}
