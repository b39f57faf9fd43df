package com.miratec.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import cn.belvatix.be.model.fasting.Weight
import com.miratec.database.calibrateToLocal
import com.miratec.database.calibrateToRegister

@Entity
data class WeightModel(
	var userId: Int,
	var weight: Int,
	var timestamp: Int,
	var createTime: Int,
	var flag: Int = 0,
	@ColumnInfo(name = "uploadResult")
	var isUploaded: Boolean = false,
	var serverId: Int = 0,
	@PrimaryKey(autoGenerate = true)
	var id: Int? = null
) {
	companion object {
		/**
		 * Timestamp goes through calibrateToLocal with the timezone; id stays null so Room
		 * generates it on insert.
		 */
		fun fromServer(weight: Weight, timezone: String) = WeightModel(
			userId = weight.userId,
			weight = weight.weight,
			timestamp = calibrateToLocal(weight.timestamp, timezone),
			createTime = weight.createTime,
			flag = weight.flag,
			isUploaded = true,
			serverId = weight.id
		)
	}

	/**
	 * Timestamp goes through calibrateToRegister, and serverId, 0 unless set, becomes the Weight
	 * id.
	 */
	fun createServerWeight(timezone: String) = Weight().also {
		it.userId = this.userId
		it.weight = this.weight
		it.timestamp = calibrateToRegister(this.timestamp, timezone)
		it.createTime = this.createTime
		it.flag = this.flag
		it.id = this.serverId
	}
}
