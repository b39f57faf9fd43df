/*
 * Mutable bean describing one task within a course: its own id, the owning course id, a name key
 * and a display name, a repeat code, an app flag and a start time. It has no behaviour beyond its
 * accessors and toString.
 */
package cn.belvatix.be.model.adhd;

public class CourseTask {
	private int id;
	
	private int courseId;
	
	private String taskNameKey;
	
	private String taskName;
	
	private int repeatType;
	
	private int appFlag;
	
	private int startTime;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getCourseId() {
		return courseId;
	}

	public void setCourseId(int courseId) {
		this.courseId = courseId;
	}

	public String getTaskNameKey() {
		return taskNameKey;
	}

	public void setTaskNameKey(String taskNameKey) {
		this.taskNameKey = taskNameKey;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public int getRepeatType() {
		return repeatType;
	}

	public void setRepeatType(int repeatType) {
		this.repeatType = repeatType;
	}

	public int getAppFlag() {
		return appFlag;
	}

	public void setAppFlag(int appFlag) {
		this.appFlag = appFlag;
	}

	public int getStartTime() {
		return startTime;
	}

	public void setStartTime(int startTime) {
		this.startTime = startTime;
	}

	/**
	 * String fields are printed inside single quotes and numeric fields bare, so an unset name
	 * shows as 'null'.
	 */
	@Override
	public String toString() {
		return "CourseTask{" +
				"id=" + id +
				", courseId=" + courseId +
				", taskNameKey='" + taskNameKey + '\'' +
				", taskName='" + taskName + '\'' +
				", repeatType=" + repeatType +
				", appFlag=" + appFlag +
				", startTime=" + startTime +
				'}';
	}
}
