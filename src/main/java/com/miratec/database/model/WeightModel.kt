package com.miratec.database.model

import cn.belvatix.be.model.fasting.Weight
import com.miratec.database.calibrateToLocal
import com.miratec.database.calibrateToRegister

data class WeightModel(
	var userId: Int,
	var weight: Int,
	var timestamp: Int,
	var createTime: Int,
	var flag: Int = 0,
	var isUploaded: Boolean = false,
	var serverId: Int = 0,
	var id: Int? = null
) {
	companion object {
		/**
		 * Rows built from the server start as uploaded, keep the server's id in serverId and leave
		 * id null, and the timestamp is shifted into local time for the given timezone.
		 */
		fun fromServer(weight: Weight, timezone: String) = WeightModel(
			userId = weight.userId,
			weight = weight.weight,
			timestamp = weight.timestamp.calibrateToLocal(timezone),
			createTime = weight.createTime,
			flag = weight.flag,
			isUploaded = true,
			serverId = weight.id
		)
	}

	fun createServerWeight(timezone: String) = Weight().also {
		it.userId = this.userId
		it.weight = this.weight
		// Reverses the local shift applied in fromServer, so the server receives register-time
		// timestamps.
		it.timestamp = this.timestamp.calibrateToRegister(timezone)
		it.createTime = this.createTime
		it.flag = this.flag
		// Zero when the row has never been uploaded.
		it.id = this.serverId
	}
}
