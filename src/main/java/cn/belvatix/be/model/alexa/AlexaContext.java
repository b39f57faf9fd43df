/*
 * Gson-mapped wrapper whose system field is read from and written to the JSON key "System".
 */
package cn.belvatix.be.model.alexa;

import com.google.gson.annotations.SerializedName;

public class AlexaContext {
	@SerializedName("System")
	private SystemContext system;

	public SystemContext getSystem() {
		return system;
	}

	public void setSystem(SystemContext system) {
		this.system = system;
	}
}
