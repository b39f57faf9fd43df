/*
 * Shows the sensor debug screen from its binding layout and, on creation, checks whether the URI
 * that launched the activity has the host "debugmode".
 */
package com.miratec.sensor

import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity

import com.miratec.sensor.databinding.SensorActivityDebugBinding

class SensorDebugActivity : AppCompatActivity() {
    lateinit var binding: SensorActivityDebugBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SensorActivityDebugBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        checkSensorDebug()
    }

    private fun checkSensorDebug() {
        // The chained safe calls give null when there is no intent or no data URI, and null fails
        // the check below.
        val host = intent?.data?.host
        if ("debugmode" != host) return

    }
}
