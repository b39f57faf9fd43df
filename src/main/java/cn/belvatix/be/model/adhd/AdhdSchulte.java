/*
 * Plain bean pairing a duration, held as a long, with an int pkId, and printing both in toString.
 */
package cn.belvatix.be.model.adhd;

public class AdhdSchulte {
	private long duration;
	
	private int pkId;

	public long getDuration() {
		return duration;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public int getPkId() {
		return pkId;
	}

	public void setPkId(int pkId) {
		this.pkId = pkId;
	}

	@Override
	public String toString() {
		return "AdhdSchulte{" +
				"duration=" + duration +
				", pkId=" + pkId +
				'}';
	}
}
