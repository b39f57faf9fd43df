/*
 * Plain holder for a phase's remaining time, name, and animation file name.
 */
package com.miratec.timer.adapters

class FastingPhase(val phaseLeftTime: Int, val phaseName: String, val lottieFileName: String) {

}
